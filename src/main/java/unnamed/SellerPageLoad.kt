package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The seller page's first load (ProcessCoroutine stage 4): the seller [itemId]'s profile, the city names (the seller's
 * and their listings' places) and the first page of the seller's listings, into [state].
 */
class DetailLoader(
    @JvmField val itemId: String,
    @JvmField val itemSource: ProfileApi,
    @JvmField val listSource: ReferenceDataRepository,
    @JvmField val state: MutableStateFlow<Any?>,
)

/**
 * The seller page as loaded (CoroutineStep 27's SellerPageState): the seller, their city's name, the listings so far (up to
 * [nextOffset] of [total]), whether the next page loads or failed, and the city names by id.
 */
data class SellerLoaded(
    val seller: ProfileData,
    val cityName: String?,
    @JvmField val items: List<Any?>,
    @JvmField val total: Int,
    @JvmField val nextOffset: Int,
    @JvmField val loading: Boolean,
    @JvmField val failed: Boolean,
    val cityNames: Map<String, String>,
) {
    companion object {
        /** The shrunk copy (label 27): values for fields 2-6; a set mask bit keeps the field. */
        @JvmStatic
        fun copy(s: SellerLoaded, items: List<Any?>?, total: Int, nextOffset: Int, loading: Boolean, failed: Boolean, mask: Int): SellerLoaded {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                items = if (keep(2)) s.items else items!!, total = if (keep(3)) s.total else total,
                nextOffset = if (keep(4)) s.nextOffset else nextOffset, loading = if (keep(5)) s.loading else loading,
                failed = if (keep(6)) s.failed else failed,
            )
        }
    }
}

/** The avatar change (ProcessCoroutine stage 1): the picked image as the avatar's JPEG, uploaded and set through store. */
internal class AvatarUpdater(@JvmField val imageSource: ImageDecoder2, @JvmField val store: TokenRefresher2) {
    /** Why the last picked image could not be used. */
    @JvmField var lastError: UploadReason? = null
}

/** A picked image as read for upload: no file, nothing decodable, or the JPEG. */
sealed interface NormalizedImage

data object UnreadableSource : NormalizedImage

data object UnreadableData : NormalizedImage

class Normalized(@JvmField val data: ImageData) : NormalizedImage

/** Reads the picked image (the block withContext runs off the main thread) with the kind's encoder and sampling. */
class NormalizeTask(
    private val source: ImageDecoder2,
    private val uri: Uri,
    private val kind: String,
    private val encode: (Bitmap) -> ByteArray,
    private val sampleSize: (Int, Int, Int) -> Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> NormalizedImage {
    override suspend fun invoke(scope: CoroutineScope): NormalizedImage = when (val read = source.normalize(uri, kind, encode, sampleSize)) {
        is Codec.Decoded -> Normalized(read.image)
        Codec.Missing -> UnreadableSource
        else -> UnreadableData
    }
}
