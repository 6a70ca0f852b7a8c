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

/** The seller page as loaded: the seller, their city's name, the first listings ([loaded] of [total]) and the city names by id. */
data class SellerLoaded(
    val seller: ProfileData,
    val cityName: String?,
    val items: List<Any?>,
    val total: Int,
    val loaded: Int,
    val loadingMore: Boolean,
    val refreshing: Boolean,
    val cityNames: Map<String, String>,
)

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
