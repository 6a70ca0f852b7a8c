package unnamed

import android.net.Uri
import com.freemesy.android.R
import java.util.UUID

/*
 * The avatar section's pieces that ChipRow.ErrorDialogHost remembers: its content (change and remove), the remove
 * confirmation's buttons, the picked image's hand-over and the restart blocks.
 */

/** The avatar section: a change button opening the image picker, and a remove button asking to confirm. */
class DialogHostBlock(private val dims: Dimensions, private val state: MutableComposeState, private val model: ErrorDialogModel,
                      private val launcher: ActivityLauncher, private val pending: MutableComposeState) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val busy = (state.value as DialogState).busy
        val removeText = StringResources.l(R.string.avatar_remove, composer as ty0)
        button(ComposableFunction0 { launcher.launch("image/*"); UnitValue.INSTANCE }, !busy, ContentDescriptor(0, false, DialogContentLambda(dims, 4.toByte())), composer)
        button(ComposableFunction0 { pending.setValue(removeText); UnitValue.INSTANCE }, !busy,
            ContentDescriptor(0, false, DialogContentLambda(dims, 16.toByte())), composer)
        return UnitValue.INSTANCE
    }
}

/** Closes the remove confirmation (kind 2). */
class DialogDismissAction(private val message: String, private val model: ErrorDialogModel, private val pending: MutableComposeState,
                          private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        pending.setValue(null)
        return UnitValue.INSTANCE
    }
}

/** The remembered starts of ChipRow's saveable values: kind 19 the avatar's pending confirmation, 13 a host id. */
class EmptyDialogInit(private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? = if (kind.toInt() == 13) UUID.randomUUID() else NodeOps.mutableStateOf(null)
}

/**
 * Kind 1: the remove confirmation's confirm button (removes the avatar); kind 3: FavoritesTabs' restart block.
 */
class DialogConfirmBlock private constructor(private val args: Array<Any?>, private val changed: Int, private val kind: Byte) : Action2 {
    constructor(model: ErrorDialogModel, pending: MutableComposeState, message: String, dims: Dimensions, kind: Byte) :
        this(arrayOf(model, pending, message, dims), 0, kind)

    constructor(onOpen: OpenItemCallback, onSecondary: SecondaryAction, favorites: FavoritesViewModel, tabs: TabsViewModel, changed: Int, kind: Byte) :
        this(arrayOf(onOpen, onSecondary, favorites, tabs), changed, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind.toInt() == 3) {
            ChipRow.FavoritesTabs(args[0] as OpenItemCallback, args[1] as SecondaryAction, args[2] as FavoritesViewModel, args[3] as TabsViewModel,
                composer as ComposeSession, StateFlowView.updateChangedFlags(changed or 1))
            return UnitValue.INSTANCE
        }
        val pending = args[1] as MutableComposeState
        button(ComposableFunction0 { pending.setValue(null); (args[0] as ErrorDialogModel).remove(); UnitValue.INSTANCE }, true,
            ContentDescriptor(0, false, DialogContentLambda(args[3] as Dimensions, 17.toByte())), composer as ty0)
        return UnitValue.INSTANCE
    }
}

/**
 * Kind 0: AppearanceScreen's restart block; kind 3: the remove confirmation's cancel button; the four-argument form is
 * EmbedComposeView's restart block.
 */
class AppearanceUpdate private constructor(private val args: Array<Any?>, private val changed: Int, private val kind: Int) : Action2 {
    constructor(mode: AppearanceMode, onSelect: ModeSelectCallback?, onBack: ComposableFunction0, changed: Int, kind: Byte) :
        this(arrayOf(mode, onSelect, onBack), changed, kind.toInt())

    constructor(model: ErrorDialogModel, pending: MutableComposeState, message: String, kind: Byte) : this(arrayOf(model, pending, message), 0, kind.toInt())

    constructor(onDismiss: ComposableFunction0, options: ComposeSurfaceOwner, content: ContentDescriptor, changed: Int) :
        this(arrayOf(onDismiss, options, content), changed, -1)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val flagsOut = StateFlowView.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ChipRow.AppearanceScreen(args[0] as AppearanceMode, args[1] as ModeSelectCallback?, args[2] as ComposableFunction0, composer as ComposeSession, flagsOut)
            3 -> TextButtonLambda(R.string.avatar_remove_cancel) { (args[1] as MutableComposeState).setValue(null); UnitValue.INSTANCE }.invoke(composer, 0)
            else -> ChipRow.EmbedComposeView(args[0] as ComposableFunction0, args[1] as ComposeSurfaceOwner, args[2] as ContentDescriptor, composer as ComposeSession, flagsOut)
        }
        return UnitValue.INSTANCE
    }
}

/** ErrorDialogHost's restart block (kinds 0 and 1). */
class DialogHostUpdate(private val model: ErrorDialogModel, private val changed: Int, private val kind: Byte) : Action2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChipRow.ErrorDialogHost(model, composer as ComposeSession, StateFlowView.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** The picked image's hand-over (DismissLambda 15's job): sets it as the avatar. */
internal fun pickAvatar(model: ErrorDialogModel, uri: Any?) = model.pick(uri as Uri?)
