package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.CoroutineScope

/** Sets one attribute of the listing form's draft; a blank value removes it (kind 0; the merged lambda's other kinds are unused). */
class AttributeAction(
    @Suppress("UNUSED_PARAMETER") owner: ListingEditViewModel,
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ClickAction {
    override fun invoke(p: Any?): Any? {
        val fields = p as ListingFields
        val attributes = if (value.isBlank()) fields.attributes - key else fields.attributes + (key to value)
        return if (attributes == fields.attributes) fields else fields.copy(attributes = attributes)
    }
}

/** The EXIF orientation of a decoded photo applied to its pixels. */
object ImageCodec {
    /** Orientation is the EXIF value: 2 and 4 mirror, 3 turns 180°, 5 to 8 turn 90° either way (5 and 7 mirrored). */
    @JvmStatic
    fun applyOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.setScale(-1f, 1f)
            3 -> matrix.setRotate(180f)
            4 -> matrix.setScale(1f, -1f)
            5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            6 -> matrix.setRotate(90f)
            7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            8 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

/**
 * Sends the typed message to the conversation (ImageCompressFunction kind 7 closes the thread's menu first) through
 * StateUpdateContinuation 5: a sent message joins the thread and clears the input; a failed send marks the send failed.
 */
class DraftSaveCoroutine(
    private val vm: ConversationDraftViewModel,
    @Suppress("UNUSED_PARAMETER") conversationId: String,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StateUpdateContinuation(5, text, vm.syncVersion, vm).invoke(scope)
    }
}

/** The listing form's chip edits (ScreenActionAdapter 11-12): kind 4 sets the draft's condition, 5 its price type. */
class SellerClickHandler(private val value: Any, private val kind: Byte) : ClickAction {
    override fun invoke(p: Any?): Any? {
        val fields = p as ListingFields
        return if (kind.toInt() == 4) fields.copy(condition = value as ListingCondition) else fields.copy(priceType = value as StoredPriceType)
    }
}

/**
 * A merged launched lambda of two bodies: the listing editor's background deletion of a photo's stored media
 * (ScreenActionAdapter 14-15: a retried or removed photo's old upload), only while the same session and version are
 * current, SuspendAction.kt's refreshImagesForListing; and the search model's search job (ListingSearchViewModel.search),
 * SuspendAction.kt's applyCurrentSearch.
 */
class SuspendAction private constructor(
    private val vm: Any,
    private val sessionId: Any,
    private val version: Long,
    private val mediaId: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(vm: ListingEditViewModel, sessionId: String, version: Long, mediaId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(vm, sessionId, version, mediaId)

    constructor(vm: ListingSearchViewModel, filter: ListingFilter, requestId: Long, query: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(vm, filter, requestId, query)

    override suspend fun invoke(scope: CoroutineScope) {
        if (vm is ListingSearchViewModel) return vm.applyCurrentSearch(sessionId as ListingFilter, version, mediaId)
        (vm as ListingEditViewModel).refreshImagesForListing(sessionId as String, version, mediaId)
    }
}
