/*
 * Each class stores the arguments and changed flags of one ChipRow composable call, or of several
 * composables when a kind byte picks between them, and its invoke calls that composable again with
 * the composer it receives. Two private helpers do the shared steps: f sets the lowest bit of
 * changed before passing it through updateChangedFlags, and s casts the composer to
 * ComposeSession. Every invoke ignores its second argument and returns vo3.a.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.freemesy.android.feature.account.LegalDocument

// The restart blocks of ChipRow's composables: each runs its composable again with the arguments it was called with
// (the compiler's updateScope lambdas), its changed flags marked forced.

private fun f(changed: Int) = StateFlowView.updateChangedFlags(changed or 1)
/**
 * A composer of any other type makes this cast throw ClassCastException, so these blocks work only
 * when they are handed a ComposeSession.
 */
private fun s(composer: Any?) = composer as ComposeSession

/** Restarts of two-argument screens, by kind. */
class UpdateBlock(private val kind: Byte, private val changed: Int, private val a: Any?, private val b: Any?) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Kinds 1, 2, 3, 4 and 6 each pick one screen; any other byte falls to FavoritesContent,
        // whose casts to a non-null String and FavoritesState fail if a or b is null.
        when (kind.toInt()) {
            // The nullable casts let a null name or modifier through to AvatarInitial, unlike the
            // non-null casts in the other branches.
            1 -> ChipRow.AvatarInitial(a as String?, b as Modifier?, s(composer), f(changed))
            2 -> ChipRow.LegalDocumentScreen(a as LegalDocument, b as ComposableFunction0, s(composer), f(changed))
            3 -> ChipRow.AccountSettingsScreen(a as ComposableFunction0, b as AccountSettingsViewModel?, s(composer), f(changed))
            4 -> ChipRow.NameEditorScreen(a as ComposableFunction0, b as ProfileViewModel?, s(composer), f(changed))
            6 -> ChipRow.ContainerWithContent(a as Modifier?, b as ContentBlockSource, s(composer), f(changed))
            else -> ChipRow.FavoritesContent(a as String, b as FavoritesState, s(composer), f(changed))
        }
        return vo3.a
    }
}

class AboutUpdate(private val onOpen: ClickAction, private val onBack: ComposableFunction0, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Kind 0 reruns AboutContent; every other kind reruns PrivacyScreen, both with the same
        // open and back callbacks.
        if (kind.toInt() == 0) ChipRow.AboutContent(onOpen, onBack, s(composer), f(changed)) else ChipRow.PrivacyScreen(onOpen, onBack, s(composer), f(changed))
        return vo3.a
    }
}

class HelpUpdate(private val onBack: ComposableFunction0, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Kind 0 reruns HelpScreen and any other kind reruns SafetyScreen; only the back callback
        // is kept.
        if (kind.toInt() == 0) ChipRow.HelpScreen(onBack, s(composer), f(changed)) else ChipRow.SafetyScreen(onBack, s(composer), f(changed))
        return vo3.a
    }
}

class ActionBarUpdate(private val modifier: Modifier?, private val content: ContentDescriptor, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.ActionBarLayout(modifier, content, s(composer), f(changed))
        return vo3.a
    }
}

class SubtitleRowUpdate(private val title: String, private val subtitle: String?, private val onClick: ComposableFunction0, private val highlighted: Boolean,
                        private val changed: Int, private val defaults: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // defaults is passed through untouched while only changed gets the forced bit, so
        // parameters that took their default values in the first call take them again.
        ChipRow.SubtitleRow(title, subtitle, onClick, highlighted, s(composer), f(changed), defaults)
        return vo3.a
    }
}

class ToggleSwitchUpdate(private val busy: Boolean, private val onPrimary: ComposableFunction0, private val onSecondary: ComposableFunction0,
                         private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.ToggleSwitchRow(busy, onPrimary, onSecondary, s(composer), f(changed))
        return vo3.a
    }
}

/**
 * The constructor takes changed first, but invoke moves it after label, value and note to match
 * LabeledValue's own order.
 */
class LabeledValueUpdate(private val changed: Int, private val label: String, private val value: String, private val note: String?) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.LabeledValue(label, value, note, s(composer), f(changed))
        return vo3.a
    }
}

class InputFieldUpdate(private val value: String, private val onChange: ClickAction, private val label: String, private val imeAction: Int,
                       private val onIme: ComposableFunction0?, private val changed: Int, private val defaults: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // As in SubtitleRowUpdate, defaults goes through as recorded; onIme may be null.
        ChipRow.InputField(value, onChange, label, imeAction, onIme, s(composer), f(changed), defaults)
        return vo3.a
    }
}

class ExpandableTextUpdate(private val title: String, private val detail: String, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.ExpandableText(title, detail, s(composer), f(changed))
        return vo3.a
    }
}

class ActionButtonUpdate(private val label: String, private val description: String?, private val color: Long, private val onClick: ComposableFunction0,
                         private val modifier: Modifier?, private val changed: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.ActionButton(label, description, color, onClick, modifier, s(composer), f(changed))
        return vo3.a
    }
}

class GalleryImageUpdate(private val url: String?, private val description: String?, private val modifier: Modifier?, private val size: Float,
                         private val changed: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.GalleryImage(url, description, modifier, size, s(composer), f(changed))
        return vo3.a
    }
}

class ProfileCardUpdate(private val account: AccountInfo?, private val onEdit: ClickAction, private val onPhoto: ComposableFunction0,
                        private val modifier: Modifier?, private val avatar: ContentBlockSource, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ChipRow.ProfileCard(account, onEdit, onPhoto, modifier, avatar, s(composer), f(changed))
        return vo3.a
    }
}

class PersonalInfoUpdate(private val state: DetailsState, private val onBack: ComposableFunction0, private val onStart: ComposableFunction0,
                         private val onCancel: ComposableFunction0, private val onName: ClickAction, private val onSave: ComposableFunction0,
                         private val content: ContentDescriptor?, private val changed: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // The callbacks are positional and several share a type, so their order here must match
        // PersonalInfoContent's parameters; a swap would still compile.
        ChipRow.PersonalInfoContent(state, onBack, onStart, onCancel, onName, onSave, content, s(composer), f(changed))
        return vo3.a
    }
}

class PasswordContentUpdate(private val state: SignInMethodsState, private val onBack: ComposableFunction0, private val onLoad: ComposableFunction0,
                            private val onOpen: ComposableFunction0, private val onClose: ComposableFunction0, private val onPassword: ClickAction,
                            private val onConfirm: ClickAction, private val onCode: ClickAction, private val onSubmitPassword: ComposableFunction0,
                            private val onSubmitCode: ComposableFunction0, private val content: ContentDescriptor?, private val changed: Int) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Three ClickActions and six ComposableFunction0s are passed by position, so reordering
        // either group still compiles and wires the wrong handlers.
        ChipRow.PasswordContent(state, onBack, onLoad, onOpen, onClose, onPassword, onConfirm, onCode, onSubmitPassword, onSubmitCode, content, s(composer), f(changed))
        return vo3.a
    }
}

/** Kind 0: SectionScreen's restart; kind 4: the favourites list content's; the six-argument form: a photo preview's. */
class ScreenUpdate private constructor(private val args: Array<Any?>, private val changed: Int, private val kind: Int) : Action2 {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, changed: Int, kind: Byte) : this(arrayOf(a, b, c, d), changed, kind.toInt())
    /**
     * Tagged with kind -1, which no branch names, so invoke reaches PhotoPreviewItem; the Int
     * index is boxed into the array and unboxed again by the cast.
     */
    constructor(item: Any?, index: Int, onRetry: Any?, onRemove: Any?, onMakeCover: Any?, changed: Int) :
        this(arrayOf(item, index, onRetry, onRemove, onMakeCover), changed, -1)

    override fun invoke(composer: Any?, ignored: Any?): Any {
        val a = args
        // Kind 0 reads the four slots as title, back callback, optional modifier and content; kind
        // 4 as list state, favourites state, a callback and a listing opener; the else branch
        // reads five slots, which only the photo constructor fills.
        when (kind) {
            0 -> ChipRow.SectionScreen(a[0] as String, a[1] as ComposableFunction0, a[2] as Modifier?, a[3] as ContentDescriptor, s(composer), f(changed))
            4 -> ChipRow.FavoritesListContent(a[0] as FavoritesUiState, a[1] as FavoritesState, a[2] as ComposableFunction0, a[3] as OpenItemCallback, s(composer), f(changed))
            else -> ChipRow.PhotoPreviewItem(a[0] as PhotoItem, a[1] as Int, a[2] as ComposableFunction0, a[3] as ComposableFunction0, a[4] as ComposableFunction0, s(composer), f(changed))
        }
        return vo3.a
    }
}
