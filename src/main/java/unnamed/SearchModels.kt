package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The search results' states (LoadingState is one): idle, loading, results, empty, error. */
interface LoadingMarker

/** No query and no filters: the idle screen. */
object EmptyResults : LoadingMarker

/** Search results so far: items, the total, whether more pages remain, a page loading, its error, the loaded offset. */
data class ResultsState(
    @JvmField val query: String,
    @JvmField val items: List<Any?>,
    @JvmField val total: Int,
    @JvmField val hasMore: Boolean,
    @JvmField val loadingMore: Boolean = false,
    @JvmField val error: ErrorCode? = null,
    @JvmField val nextPage: Int = 0,
) : LoadingMarker {
    companion object {
        /** The shrunk copy: values for fields 1-6 (the query stays); a set mask bit keeps the field. */
        @JvmStatic
        fun copy(s: ResultsState, items: List<Any?>?, total: Int, hasMore: Boolean, loadingMore: Boolean, error: ErrorCode?, nextPage: Int, mask: Int) =
            ResultsState(
                s.query,
                if (mask and 2 != 0) s.items else items!!,
                if (mask and 4 != 0) s.total else total,
                if (mask and 8 != 0) s.hasMore else hasMore,
                if (mask and 16 != 0) s.loadingMore else loadingMore,
                if (mask and 32 != 0) s.error else error,
                if (mask and 64 != 0) s.nextPage else nextPage,
            )

        @JvmStatic
        fun copyWith(s: ResultsState, items: List<Any?>?, total: Int, hasMore: Boolean, loadingMore: Boolean, error: ErrorCode?, nextPage: Int, mask: Int) =
            copy(s, items, total, hasMore, loadingMore, error, nextPage, mask)
    }
}

typealias ListingsState = ResultsState

/** The search failed with error. */
data class SearchError(val query: String, val error: ErrorCode) : LoadingMarker

/** The search found nothing. */
data class SearchEmpty(val query: String) : LoadingMarker

/** A listing id as a set key (dedup across pages). */
typealias ListingId = ListingKey

typealias Paging = PageRequest

typealias LoadResult = ApiResult<*>

/** kotlin's EmptyMap: the filter options before they load. */
object EmptyFilter : Map<Any?, Any?> by emptyMap()

/** The search screen's filters: category path, city, price range, condition, price type, sort and price currency. */
data class SearchParams(
    @JvmField val category: String? = null,
    @JvmField val subcategory: String? = null,
    @JvmField val city: String? = null,
    @JvmField val minPrice: String? = null,
    @JvmField val maxPrice: String? = null,
    @JvmField val condition: ListingCondition? = null,
    @JvmField val priceType: PriceType? = null,
    @JvmField val sortOrder: SortOrder = SortOrder.Recommended,
    @JvmField val currency: String? = null,
) {
    /** A minimum above the maximum: the price bounds can't both hold. */
    fun requiresReset(): Boolean {
        val min = minPrice?.toBigIntegerOrNull() ?: return false
        val max = maxPrice?.toBigIntegerOrNull() ?: return false
        return min > max
    }

    fun hasFilters(): Boolean = this != SearchParams()

    /** How many filters are set (a sort other than Recommended counts as one). */
    fun activeCount(): Int = listOf(category, subcategory, city, minPrice, maxPrice, condition, priceType, currency).count { it != null } +
        if (sortOrder != SortOrder.Recommended) 1 else 0

    fun applyTo(filter: ListingFilter): ListingFilter =
        filter.copy(category = category, subcategory = subcategory, city = city, minPrice = minPrice, maxPrice = maxPrice,
            condition = condition, priceType = priceType, sort = sortOrder, currency = currency)

    companion object {
        /** The shrunk copy: a set mask bit keeps the field. */
        @JvmStatic
        fun copy(
            s: SearchParams, category: String?, subcategory: String?, city: String?, minPrice: String?, maxPrice: String?,
            condition: ListingCondition?, priceType: PriceType?, sortOrder: SortOrder?, currency: String?, mask: Int,
        ): SearchParams {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SearchParams(
                if (keep(0)) s.category else category, if (keep(1)) s.subcategory else subcategory, if (keep(2)) s.city else city,
                if (keep(3)) s.minPrice else minPrice, if (keep(4)) s.maxPrice else maxPrice, if (keep(5)) s.condition else condition,
                if (keep(6)) s.priceType else priceType, if (keep(7)) s.sortOrder else sortOrder!!, if (keep(8)) s.currency else currency,
            )
        }
    }
}

/**
 * The public search behind the search screen (the reference data's catalogue) and the lookups its filters offer; load
 * is the search's compiled suspend call.
 */
class SearchRepository(@JvmField val api: ListingsSource, @JvmField val lookups: RemoteDataSource) {
    val source: SearchRepository get() = this

    @Suppress("UNCHECKED_CAST")
    fun load(filter: ListingFilter, continuation: Continuation<*>): Any? {
        val call: suspend () -> ApiResult<ListingsPageModel> = { api.search(filter) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<ListingsPageModel>>)
    }
}

/** kotlin's COROUTINE_SUSPENDED marker under the name of its internal enum. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
