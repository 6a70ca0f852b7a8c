package unnamed

import com.freemesy.android.R

/* The listing form's photo section pieces that ChipRow.PhotosSection remembers. */

/** The picker's result (kind 1): the picked images go to onPick. */
class PickerAction(private val onPick: ClickAction, private val kind: Byte) : ClickAction {
    override fun invoke(picked: Any?): Any? {
        if (picked is List<*> && picked.isNotEmpty()) onPick.invoke(picked)
        return UnitValue.INSTANCE
    }
}

/** The add button (kind 19): opens the system picker once onAdd lets a selection begin. */
class AddPhotoAction(private val onAdd: ComposableFunction0, private val launcher: ActivityLauncher, private val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        if (onAdd.invoke() != false) launcher.launch("image/*")
        return UnitValue.INSTANCE
    }
}

/** The photos in order (kind 4), each with its cover, remove and retry actions bound to its id. */
class PhotoListBlock(private val items: List<*>, private val onMakeCover: ClickAction, private val onRemove: ClickAction,
                     private val onRetry: ClickAction, private val kind: Byte) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        items.forEachIndexed { index, item ->
            val photo = item as PhotoItem
            ChipRow.PhotoPreviewItem(photo, index, ComposableFunction0 { onRetry.invoke(photo.uri) }, ComposableFunction0 { onRemove.invoke(photo.uri) },
                ComposableFunction0 { onMakeCover.invoke(photo.uri) }, composer as ComposeSession, 0)
        }
        return UnitValue.INSTANCE
    }
}

/** A thumbnail's slot while its image is not shown: the photo's position. */
class PhotoPreviewBlock(private val index: Int, private val dims: Dimensions, private val item: PhotoItem) : Action2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextStyles.text((index + 1).toString(), null, dims.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer as ty0, 0, 0, 131070)
        return UnitValue.INSTANCE
    }
}

/** PhotosSection's restart block. */
class PhotosSectionUpdate(private val items: List<*>, private val limits: PhotoLimits, private val errors: List<*>, private val onAdd: ComposableFunction0,
                          private val onPick: ClickAction, private val onMakeCover: ClickAction, private val onRemove: ClickAction,
                          private val onRetry: ClickAction, private val changed: Int) : Action2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChipRow.PhotosSection(items, limits, errors, onAdd, onPick, onMakeCover, onRemove, onRetry, composer as ComposeSession,
            StateFlowView.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}
