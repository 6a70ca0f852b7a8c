package unnamed

/** Price type stored on a listing. */
enum class StoredPriceType(@JvmField val h: String) {
    Cash("cash"),
    Free("free");

    val value: String get() = h
    val apiValue: String get() = h

    companion object {
        /** Anything but "free" is a cash price. */
        @JvmStatic
        fun parse(value: String?): StoredPriceType = if (value == Free.h) Free else Cash
    }
}

/** Life cycle of one's own listing. */
enum class ListingStatus(@JvmField val value: String) {
    Draft("draft"),
    Active("active"),
    Paused("paused"),
    Reserved("reserved"),
    Sold("sold"),
    Expired("expired"),
    Deleted("deleted"),
    Unknown("unknown");

    companion object {
        @JvmField
        val ALL: List<ListingStatus> = entries

        fun fromValue(value: String): ListingStatus = entries.firstOrNull { it.value == value && value != "" } ?: Unknown
    }
}

/** Status actions on one's own listing (POST api/v1/listings/me/{id}/{path}). */
enum class ListingAction(@JvmField val path: String) {
    Pause("pause"),
    Reserve("reserve"),
    MarkSold("mark-sold"),
}

/** One's own listing as the owner endpoints return it; etag is the revision a later edit or publish must name. */
data class CacheRecord @JvmOverloads constructor(
    val id: String,
    val title: String,
    val description: String,
    val categoryId: String,
    val subcategoryId: String?,
    val status: ListingStatus,
    val condition: ListingCondition,
    val priceAmount: Double?,
    val priceCurrency: String,
    val priceType: StoredPriceType,
    val cityId: String?,
    val locationText: String?,
    val attributes: Map<String, String>,
    val createdAt: String,
    val updatedAt: String,
    val publishedAt: String?,
    val mediaCount: Int,
    val etag: String = updatedAt,
) {
    val price: Double? get() = priceAmount
    val currency: String get() = priceCurrency
}

/** The listing form's fields as sent in the create and update bodies. */
data class ListingDraft(
    val categoryId: String? = null,
    val subcategoryId: String? = null,
    val title: String = "",
    val description: String = "",
    val cityId: String? = null,
    val locationText: String = "",
    val condition: ListingCondition = ListingCondition.Unknown,
    val priceAmount: String = "",
    val priceCurrency: String = "SYP",
    val priceType: StoredPriceType = StoredPriceType.Cash,
    val attributes: Map<String, String> = emptyMap(),
) {
    companion object {
        /** The shrunk copy: values for the eleven fields; a set mask bit keeps the field. */
        @JvmStatic
        fun copy(
            s: ListingDraft, categoryId: String?, subcategoryId: String?, title: String?, description: String?, cityId: String?,
            locationText: String?, condition: ListingCondition?, priceAmount: String?, priceCurrency: String?,
            priceType: StoredPriceType?, attributes: Map<String, String>?, mask: Int,
        ): ListingDraft {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ListingDraft(
                if (keep(0)) s.categoryId else categoryId, if (keep(1)) s.subcategoryId else subcategoryId,
                if (keep(2)) s.title else title!!, if (keep(3)) s.description else description!!, if (keep(4)) s.cityId else cityId,
                if (keep(5)) s.locationText else locationText!!, if (keep(6)) s.condition else condition!!,
                if (keep(7)) s.priceAmount else priceAmount!!, if (keep(8)) s.priceCurrency else priceCurrency!!,
                if (keep(9)) s.priceType else priceType!!, if (keep(10)) s.attributes else attributes!!,
            )
        }
    }
}

typealias ListingFields = ListingDraft

/** One photo of one's own listing, in the server's order. */
data class MediaItem(val position: Int, val id: String, val url: String, val isCover: Boolean)

/** The owner listing endpoints O1-O8 (ListingsClient); the offline form answers NotConfigured. */
interface RemoteSource {
    suspend fun createListing(listing: ListingDraft, body: String): ApiResult<Any?>
    suspend fun getListing(listingId: String): ApiResult<Any?>
    suspend fun updateListing(listingId: String, listing: ListingDraft, body: String, attributes: List<Any?>): ApiResult<Any?>
    suspend fun publishListing(listingId: String, body: String): ApiResult<Any?>
    suspend fun postListingPart(listingId: String, part: ListingAction): ApiResult<Any?>
    suspend fun deleteListing(listingId: String): ApiResult<Any?>
    suspend fun getMyListings(): ApiResult<List<Any?>>
    suspend fun getListingMedia(listingId: String): ApiResult<List<Any?>>
}

/** Stand-in for the owner listing API when no https backend is configured. */
object LocalDataSource : RemoteSource {
    override suspend fun createListing(listing: ListingDraft, body: String): ApiResult<Any?> = Failure(ErrorCode.NotConfigured)
    override suspend fun getListing(listingId: String): ApiResult<Any?> = Failure(ErrorCode.NotConfigured)
    override suspend fun updateListing(listingId: String, listing: ListingDraft, body: String, attributes: List<Any?>): ApiResult<Any?> =
        Failure(ErrorCode.NotConfigured)
    override suspend fun publishListing(listingId: String, body: String): ApiResult<Any?> = Failure(ErrorCode.NotConfigured)
    override suspend fun postListingPart(listingId: String, part: ListingAction): ApiResult<Any?> = Failure(ErrorCode.NotConfigured)
    override suspend fun deleteListing(listingId: String): ApiResult<Any?> = Failure(ErrorCode.NotConfigured)
    override suspend fun getMyListings(): ApiResult<List<Any?>> = Failure(ErrorCode.NotConfigured)
    override suspend fun getListingMedia(listingId: String): ApiResult<List<Any?>> = Failure(ErrorCode.NotConfigured)
}
