package unnamed

// The favourites and photo-section types that ChipRow's shared pieces name, in their plainest form; the favourites
// and listing-form issues join them to their screens.

/** What the favourites list and each favourite chip read: whether toggling is on, the favourite and pending ids. */
class FavoritesState(@JvmField val enabled: Boolean, @JvmField val favoriteIds: Set<*>, @JvmField val pendingIds: Set<*>,
                     @JvmField val toggle: ClickAction) {
    fun labelFor(id: String) = ChipLabel(favoriteIds.contains(id), pendingIds.contains(id))
}

/** A favourite chip's state: selected, and whether its toggle is still being sent. */
class ChipLabel(@JvmField val selected: Boolean, @JvmField val pending: Boolean)

/** Opens a listing by its id. */
fun interface OpenItemCallback {
    fun open(listingId: String)
}

/** How many photos a listing needs and takes. */
class PhotoLimits(@JvmField val minCount: Int, @JvmField val maxCount: Int) {
    companion object {
        @JvmField val Companion = PhotoLimitsCompanion()
    }
}

class PhotoLimitsCompanion

/** A photo of the form: its content uri and upload state (ready, queued or uploading, failed). */
class PhotoItem(@JvmField val uri: String?, @JvmField val state: PhotoState)

sealed interface PhotoState
object PhotoReady : PhotoState
object PhotoUploading : PhotoState
class PhotoErrorState(@JvmField val kind: PhotoError) : PhotoState

/** Why a photo failed: reading it, an interrupted or unkept grant, its size, or the upload's refusal. */
sealed interface PhotoError
object ErrorKindUnreadable : PhotoError
object ErrorKindInterrupted : PhotoError
object ErrorKindPersistence : PhotoError
object ErrorKindTooLarge : PhotoError

/** The upload's refusal, by reason (storage off, rate limit with the seconds to wait, not allowed, session, paused, network, rejected). */
class RateLimitedError(@JvmField val reason: UploadErrorReason, @JvmField val retryAfter: Int?) : PhotoError

enum class UploadErrorReason { StorageNotEnabled, RateLimited, NotAllowed, SessionExpired, Paused, Network, Rejected }
