package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* The favourites list's and hearts' pieces that ChipRow remembers: their effects, toggle, items and restart blocks. */

/** A launched effect written as a suspend body (the effect runner hands it its scope and continuation). */
abstract class EffectBlock : ContentBlockSource {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Kind 0: the favourites list's first load; kind 1: the hearts sync the favourite ids until they are loaded. */
class FavoriteToggleEffect(private val model: FavoritesViewModel, completion: Any?, private val kind: Byte) : EffectBlock() {
    override suspend fun run() {
        if (kind.toInt() == 0) model.load() else if (!model.loaded.value && model.accounts.currentAccount() != null) model.refresh()
    }
}

/** A failed toggle is said once (a toast with [message]) and cleared. */
class FavoriteErrorEffect(private val context: Context, private val message: String, private val model: FavoritesViewModel,
                          private val error: MutableComposeState, completion: Any?, private val kind: Byte) : EffectBlock() {
    override suspend fun run() {
        if (error.value == true) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            model.error.value = false
        }
    }
}

/** A heart's toggle (kind 10): toggles the listing once the ids are loaded, then tells onToggled. */
class FavoriteToggleUpdate(private val model: FavoritesViewModel, private val onToggled: ComposableFunction0, private val loaded: ComposeState,
                           private val kind: Byte) : ClickAction {
    override fun invoke(listingId: Any?): Any? {
        if (loaded.value == true) model.toggle(listingId as String)
        onToggled.invoke()
        return UnitValue.INSTANCE
    }
}

/** FavoritesList's restart block (kind 4). */
class FavoritesListUpdate(private val kind: Byte, private val changed: Int, private val onOpen: OpenItemCallback, private val model: FavoritesViewModel) : Action2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChipRow.FavoritesList(onOpen, model, composer as ComposeSession, StateFlowView.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** The favourite listings (kind 1): each row (its cover, the title opening it) opens its listing, with its heart. */
class FavoritesItemsBlock(private val items: List<*>, private val state: FavoritesUiState, private val onOpen: OpenItemCallback,
                          private val favorites: FavoritesState, private val kind: Byte) : ClickAction {
    override fun invoke(list: Any?): Any? {
        for (item in items) {
            val listing = item as Listing
            (list as LazyListContent).item(listing.id, Action3 { _, composer, _ ->
                SemanticsUtils.ListingImage(listing.coverUrl, 72f, listing.title, ModifierRoot.INSTANCE, null, composer as UiComposer, 0, 0x10)
                button(ComposableFunction0 { onOpen.open(listing.id); UnitValue.INSTANCE }, true,
                    { c: Any?, _: Any? -> TextStyles.text(listing.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c as ty0, 0, 0, 131070); Unit },
                    composer as ty0)
                heart(listing.id, favorites, composer)
                UnitValue.INSTANCE
            })
        }
        return UnitValue.INSTANCE
    }
}

/** A listing's heart: FavoritesContent's chip, a tap toggles the listing. */
fun heart(id: String, favorites: FavoritesState, composer: ty0) =
    button(ComposableFunction0 { favorites.toggle.invoke(id); UnitValue.INSTANCE }, true,
        { c: Any?, _: Any? -> ChipRow.FavoritesContent(id, favorites, c as ComposeSession, 0); Unit }, composer)

/** The bound reference FavoritesViewModel::load (kind 5: the list's retry). */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    FunctionRef(arity, receiver, owner, name, signature, flags), ComposableFunction0, FunctionBase {
    override fun a(): Any? {
        (boundReceiver as FavoritesViewModel).load()
        return UnitValue.INSTANCE
    }
}

/** A favourites tab segment's label (MathUtils.firstSegmentIcon / secondSegmentIcon). */
class SegmentLabel(private val res: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        TextStyles.text(StringResources.l(res, composer as ty0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        return vo3.a
    }
}
