/*
 * Normalizes an image from a Uri, uploads it, and reports each stage to the listing identified by
 * key. All of this runs under the view model's mutex, so loads never overlap, and normalization
 * runs on the IO dispatcher. source() is invoked again before every status update, and the update
 * is skipped when it returns false.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UriListingLoader(
    private val repository: PhotoListingViewModel,
    private val uri: Uri,
    private val source: ListingSource,
    private val key: String,
) {
    suspend fun load() {
        repository.mutex.withLock {
            val normalizer = repository.imageNormalizer
            val normalized = withContext(Dispatchers.IO) {
                normalizer.normalize(
                    uri,
                    "listing",
                    ImageNormalizer.Companion::encode,
                    ImageNormalizer.Companion::sampleSizeFor,
                )
            }
            // Empty and Missing each report their own status and stop; only a decoded image goes
            // on to the upload.
            when (val result = normalized) {
                Codec.Empty -> if (source()) {
                    repository.updateListing(key, ListingStatusUpdate(17))
                }

                Codec.Missing -> if (source()) {
                    repository.updateListing(key, ListingStatusUpdate(18))
                }

                is Codec.Decoded -> {
                    if (source()) {
                        // This status is reported before the upload call suspends.
                        repository.updateListing(key, ListingStatusUpdate(19))
                        when (val response = repository.uploader.uploadImage(result.image, source)) {
                            is SuccessResponse -> {
                                // source() is checked again after the upload returns, because its
                                // result can differ after the network call.
                                if (source()) {
                                    repository.updateListing(key, ListingResponseUpdate(response, 6))
                                    // The success hook runs only after a successful upload, and
                                    // only while source() still returns true.
                                    repository.onUploadSucceeded()
                                }
                            }

                            is ErrorResponse -> {
                                if (source()) repository.updateListing(key, ListingResponseUpdate(response, 7))
                            }
                        }
                    }
                }
            }
        }
    }
}
