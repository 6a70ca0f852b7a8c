package unnamed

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
object EmptyFilter {
    @JvmField
    val map: Map<Any?, Any?> = emptyMap()
}
