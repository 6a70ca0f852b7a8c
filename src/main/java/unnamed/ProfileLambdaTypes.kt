package unnamed

import com.freemesy.android.R

/*
 * The types and handlers of ProfileScreenLambda's cases outside the profile: 3 the condition filter's radio rows, 4 the
 * listing detail's seller block, 5 the thread's options menu.
 */

/** The condition filter: whether the "any" row is hidden. */
class UiState(@JvmField val hideUnknownRole: Boolean)

/** The condition filter's chosen condition. */
class AccountState(@JvmField val role: ListingCondition?)

/** The "any" row (kind 4): clears the condition. */
class RoleClickHandler(private val callbacks: AccountCallbacks, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        callbacks.update(ListingCondition.Unknown)
        return UnitValue.INSTANCE
    }
}

/** A condition's row (kind 1): chooses it. */
class RoleSelectHandler(private val callbacks: AccountCallbacks, private val role: ListingCondition, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        callbacks.update(role)
        return UnitValue.INSTANCE
    }
}

/** A condition's label (kind 15). */
class RoleLabelLambda(private val role: ListingCondition, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DetailText.b(StringResources.l(CONDITION_NAMES[role.ordinal], composer as ty0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        return UnitValue.INSTANCE
    }
}

private val CONDITION_NAMES = intArrayOf(R.string.condition_new, R.string.condition_excellent, R.string.condition_good, R.string.condition_fair,
    R.string.condition_needs_repair)

/** The seller block's state: the view-seller action, when there is one. */
class SellerBlockState(@JvmField val action: ComposableFunction0?)

/** The thread's block state (DraftUiState.flags; CoroutineStep's BlockStatus) as its options menu reads it: active while blocked. */
enum class SettingsFlags(@JvmField val active: Boolean) { Unblocked(false), Blocked(true), BlockUnavailable(false), BlockFailed(false) }

/** The thread menu's dismissal. */
fun interface ProfileCallbacks {
    fun dismiss()
}

/** A thread menu row (kinds 1-4: report, unblock, block, hide): closes the menu and hands the choice on. */
class ToggleClickHandler(private val onClick: ClickAction, private val callbacks: ProfileCallbacks?, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        callbacks?.dismiss()
        onClick.invoke(kind.toInt())
        return UnitValue.INSTANCE
    }
}
