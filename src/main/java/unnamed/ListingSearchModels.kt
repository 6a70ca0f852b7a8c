package unnamed

/** Offset paging of the public search; only the offset is sent, the page size is fixed by the client. */
data class PageRequest(@JvmField val offset: Int, @JvmField val limit: Int = 20)

/** Search price type (the filter's free/paid choice). */
enum class PriceType(@JvmField val h: String) {
    Free("free"),
    Paid("paid");

    val value: String get() = h
    val queryValue: String get() = h
}

/** Listing condition as searched for and stored on a listing; Unknown has no slug. */
enum class ListingCondition(@JvmField val h: String?) {
    New("new"),
    Excellent("excellent"),
    Good("good"),
    Fair("fair"),
    NeedsRepair("needs_repair"),
    Unknown(null);

    val value: String? get() = h
    val slug: String? get() = h
    val queryValue: String? get() = h
    val code: String? get() = h

    companion object {
        @JvmField
        val ALL: List<ListingCondition> = entries
    }
}

/** Sort order of the public search; the key travels as the "sort" query value. */
enum class SortOrder(@JvmField val h: String) {
    Recommended("recommended"),
    Newest("newest"),
    PriceAsc("price_asc"),
    PriceDesc("price_desc");

    @JvmField
    val key: String = h
    val value: String get() = h
    val queryValue: String get() = h
}

/** One search: text, category path, city, price range and type, condition, sort, seller and attribute filters. */
data class ListingFilter(
    val query: String? = null,
    val category: String? = null,
    val paging: PageRequest = PageRequest(0),
    val subcategory: String? = null,
    val city: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val priceType: PriceType? = null,
    val currency: String? = null,
    val condition: ListingCondition? = null,
    val sort: SortOrder = SortOrder.Recommended,
    val sellerProfileId: String? = null,
    val attributes: Map<String, String> = emptyMap(),
    val multiAttributes: Map<String, List<String>> = emptyMap(),
    val minAttributes: Map<String, String> = emptyMap(),
    val maxAttributes: Map<String, String> = emptyMap(),
) {
    val keyword: String? get() = query
    val categoryId: String? get() = category
    val subcategoryId: String? get() = subcategory
    val sortOrder: SortOrder get() = sort
    val page: PageRequest get() = paging

    /** The shrunk constructor: the query (bit 0), the paging (b, bit 2) and the seller (k, bit 11) when their mask bit is clear. */
    constructor(query: String?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?, j: Any?, k: Any?, mask: Int) :
        this(query = if (mask and 1 == 0) query else null, paging = if (mask and 4 == 0) b as PageRequest else PageRequest(0),
            sellerProfileId = if (mask and 2048 == 0) k as String? else null)

    companion object {
        /** The shrunk copy for the first ten fields: a set mask bit keeps the field. */
        @JvmStatic
        fun copyWith(
            s: ListingFilter, query: String?, paging: PageRequest?, category: String?, subcategory: String?, city: String?,
            minPrice: String?, maxPrice: String?, priceType: PriceType?, currency: String?, condition: ListingCondition?, mask: Int,
        ): ListingFilter {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                query = if (keep(0)) s.query else query, category = if (keep(1)) s.category else category,
                paging = if (keep(2)) s.paging else paging!!, subcategory = if (keep(3)) s.subcategory else subcategory,
                city = if (keep(4)) s.city else city, minPrice = if (keep(5)) s.minPrice else minPrice,
                maxPrice = if (keep(6)) s.maxPrice else maxPrice, priceType = if (keep(7)) s.priceType else priceType,
                currency = if (keep(8)) s.currency else currency, condition = if (keep(9)) s.condition else condition,
            )
        }
    }
}

/** Public listing summary as the search and detail show it. */
data class Listing(
    val id: String,
    val title: String,
    val priceAmount: Double?,
    val priceCurrency: String,
    val priceType: String,
    val categoryId: String,
    val subcategoryId: String?,
    val cityId: String?,
    val condition: ListingCondition?,
    val sellerProfileId: String?,
    val coverUrl: String?,
    val createdAt: String,
)

/** A listing id as a set key (dedup across pages). */
@JvmInline
value class ListingKey(val id: String)

/** One page of search results; page is the offset the server answered for. */
data class ListingsPageModel(
    val listings: List<Listing>,
    val page: Int,
    val pageSize: Int,
    val total: Int,
    /** Entries of the reply that could not be read (none: the reply's listings are read whole). */
    val skippedCount: Int = 0,
) {
    val items: ArrayList<Any?> get() = ArrayList(listings)
}

data class ListingAttribute(val key: String, val value: String)

data class ListingPhoto(val id: String, val url: String)

/** A listing opened from the search. */
data class ListingDetails(
    val listing: Listing,
    val description: String,
    val attributes: List<ListingAttribute>,
    val phoneNumber: String?,
    val photos: List<ListingPhoto>,
)

/** Public search and detail (GET api/v1/listings, GET api/v1/listings/{id}). */
interface ListingsSource {
    suspend fun search(filter: ListingFilter): ApiResult<ListingsPageModel>

    /** Null when the listing does not exist. */
    suspend fun fetchListing(id: String): ApiResult<ListingDetails?>
}
