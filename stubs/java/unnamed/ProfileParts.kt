@file:Suppress("UNUSED_PARAMETER", "unused")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/*
 * Stand-ins for the activity-result, dialog, image and layout pieces that ChipRow's profile, photo and gallery parts
 * call under their own names: the pickers start the system's picker and hand its result back; the dialog host
 * (EmbedComposeView's window) composes its content in place; image loads and packed constraints are plain values.
 */

/** ActivityResultContracts.GetContent (the avatar's one image). */
class PickerContract(@JvmField val kind: Byte)

/** ActivityResultContracts.PickMultipleVisualMedia (the form's photos). */
class PhotoPickerState

/** A registered activity-result launcher: starts the picker; the activity hands the result to [onResult]. */
class ActivityLauncher(@JvmField val contract: Any?, @JvmField val onResult: ClickAction, private val context: Context?) {
    fun launch(input: Any?) {
        current = this
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(input as? String ?: "image/*")
        if (contract is PhotoPickerState) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        (c as? Activity)?.startActivityForResult(intent, REQUEST)
    }

    companion object {
        const val REQUEST = 0x7A1
        /** The launcher whose picker is open. */
        @JvmField var current: ActivityLauncher? = null

        /** The picker's result: one image for GetContent, the list for the photo picker (null or empty when cancelled). */
        @JvmStatic
        fun deliver(data: Intent?) {
            val launcher = current ?: return
            current = null
            val uris = buildList {
                data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) add(clip.getItemAt(i).uri) }
                if (isEmpty()) data?.data?.let { add(it) }
            }
            launcher.onResult.invoke(if (launcher.contract is PhotoPickerState) uris else uris.firstOrNull())
        }
    }
}

/** rememberCompositionContext's value; inert. */
class ParentComposition

/** DialogProperties under ChipRow's name; inert. */
class ComposeSurfaceOwner

/** The dialog window's compose view: its content composes in place (no separate window here). */
class ComposeHostView(@JvmField val onDismiss: ComposableFunction0, @JvmField val options: ComposeSurfaceOwner, @JvmField val view: View?,
                      @JvmField val layoutDirection: LayoutDir, @JvmField val density: DensityInfo, @JvmField val uuid: UUID) {
    @JvmField val layout = HostLayout()
}

/** The dialog's layout: holds the content that composes in place. */
class HostLayout {
    @JvmField val content: MutableComposeState = NodeOps.mutableStateOf(null)
    @JvmField var createOnAttach = false
    fun setParentCompositionContext(parent: ParentComposition?) = Unit
    fun createComposition() = Unit
}

/** The dialog host's disposal; nothing to release. */
class HostCleanup(@JvmField val host: ComposeHostView, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(scope: Any?): Any? = DisposeNothing
}

object DisposeNothing

/** The dialog host's update side effect; nothing to update. */
class HostBody(@JvmField val host: ComposeHostView, @JvmField val onDismiss: ComposableFunction0, @JvmField val options: ComposeSurfaceOwner,
               @JvmField val layoutDirection: LayoutDir, @JvmField val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? = UnitValue.INSTANCE
}

/** The box's default measure policy; inert. */
object FlagHolder {
    @JvmField val DEFAULT_POLICY: ComposeScope = ComposeHolder.boxPolicy(ThemeTokens.CENTER, false)
}

/** Constraints' packed long: min/max width and height in four 16-bit fields. */
object PackedConstraints {
    @JvmStatic fun minWidth(c: Long): Int = (c and 0xFFFF).toInt()
    @JvmStatic fun maxWidth(c: Long): Int = (c shr 16 and 0xFFFF).toInt()
    @JvmStatic fun minHeight(c: Long): Int = (c shr 32 and 0xFFFF).toInt()
    @JvmStatic fun maxHeight(c: Long): Int = (c shr 48 and 0xFFFF).toInt()
}

/** Flips a remembered boolean (an expandable row's toggle). */
class ExpandToggle(@JvmField val expanded: MutableComposeState, @JvmField val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        expanded.setValue(expanded.value != true)
        return UnitValue.INSTANCE
    }
}

/** Selects segment [kind] of a remembered int state. */
class TabSelect(@JvmField val selected: MutableComposeState, @JvmField val kind: Byte) : ComposableFunction0 {
    override fun a(): Any? {
        selected.setValue(kind.toInt())
        return UnitValue.INSTANCE
    }
}

/** A gallery image's load state. */
enum class ImageLoadState { Loading, Success, Failed }

/** The gallery image's semantics (its description and state text); nothing to record. */
class GalleryClickAction(@JvmField val description: String?, @JvmField val stateText: String?, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(receiver: Any?): Any? = UnitValue.INSTANCE
}

/** Semantics modifier element; inert. */
class GalleryClickModifier(@JvmField val properties: ClickAction) : Modifier

/** SingletonImageLoader.get and AsyncImageState (the url, its equality delegate and the loader) under ChipRow's names. */
object ImageFactory {
    @JvmStatic fun imageLoader(context: Context): ImageLoadEngine = ImageLoaders.get(context)
}
class ImageRequestInfo
object ImageLoaderKey {
    @JvmField val KEY = NodeKey({ ImageRequestInfo() }, 1.toByte())
}
class ImageFetchRequest(@JvmField val url: String?, @JvmField val info: ImageRequestInfo?, @JvmField val engine: ImageLoadEngine)
class ScaleMode
object ScaleModes {
    @JvmField val CROP = ScaleMode()
}

/** Color.Unspecified and the plain modifier, under the photo section's names. */
object ColorLambdaHolder {
    const val UNSPECIFIED_COLOR = 0x10L
}
object ColorFactory {
    @JvmStatic fun defaultModifier(): Modifier = EmptyModifier
}

/** ClickableHelper's semantics id counter. */
object ClickableIds {
    @JvmField val COUNTER = AtomicInteger()
}

/** BoxScopeInstance under ChipRow's name: matchParentSize is a plain modifier. */
object ColorLambda {
    fun matchParentSize(): Modifier = EmptyModifier
}
