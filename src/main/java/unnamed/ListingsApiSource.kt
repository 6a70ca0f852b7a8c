/*
 * Turns a ListingFilter into query parameters for a GET on api/v1/listings and maps the decoded
 * response into a ListingsPageModel, while fetchListing loads one listing by id and maps it into
 * ListingDetails. Both send their ApiRequest through api.executeWithRetries with a handler that
 * decodes the body using api.json, and pass failures back unchanged, except that NotFound on a
 * single listing becomes a successful null. Search parameters are gathered in insertion order, and
 * attribute filters are added through ListingParams.addParam with a shared ParamBuilder.
 */
package unnamed

internal class ListingsApiSource(val api: AuthenticatedApiClient) : ListingsSource {
    override suspend fun search(filter: ListingFilter): RequestResult<ListingsPageModel> {
        val paging = filter.paging
        val params = LinkedHashMap<String, String>(8)
        if (filter.query != null) {
            val q = filter.query.trim()
            // Whitespace-only queries are dropped, and longer ones are cut, so a 250-character
            // query sends only its first 200 characters.
            if (q.isNotEmpty()) params["q"] = q.take(200)
        }
        if (filter.category != null && filter.category.isNotBlank()) params["category"] = filter.category
        if (filter.subcategory != null && filter.subcategory.isNotBlank()) params["subcategory"] = filter.subcategory
        if (filter.city != null && filter.city.isNotBlank()) params["city"] = filter.city
        if (filter.minPrice != null && filter.minPrice.isNotBlank()) params["minPrice"] = filter.minPrice
        if (filter.maxPrice != null && filter.maxPrice.isNotBlank()) params["maxPrice"] = filter.maxPrice
        if (filter.priceType != null) params["priceType"] = filter.priceType.value
        // Only the currency codes SYP and USD are sent, under the key priceCurrency; any other
        // currency value adds no parameter.
        if (filter.currency != null && (filter.currency == "SYP" || filter.currency == "USD")) params["priceCurrency"] =
            filter.currency
        if (filter.condition != null) {
            val cv = filter.condition.slug
            // A condition whose slug is null adds no parameter.
            if (cv != null) params["condition"] = cv
        }
        if (filter.sellerProfileId != null && filter.sellerProfileId.isNotBlank()) params["sellerProfileId"] =
            filter.sellerProfileId
        params["sort"] = filter.sort.value
        // The page size is fixed at 20, so only the offset from the filter's paging changes
        // between pages.
        params["limit"] = 20.toString()
        params["offset"] = paging.offset.toString()
        val builder = ParamBuilder()
        for ((k, v) in filter.attributes) {
            ListingParams.addParam(builder, params, "attr_$k", v)
        }
        for ((k, v) in filter.multiAttributes) {
            // Values are trimmed, empty and duplicate entries are dropped, and at most 20 are
            // kept; for example [" a", "b", "a ", ""] becomes "a,b".
            val s = v.map { it.trim() }.filter { it.isNotEmpty() }.distinct().take(20)
            if (s.isNotEmpty()) ListingParams.addParam(builder, params, "attrMulti_$k", s.joinToString(","))
        }
        for ((k, v) in filter.minAttributes) ListingParams.addParam(builder, params, "attrMin_$k", v)
        for ((k, v) in filter.maxAttributes) ListingParams.addParam(builder, params, "attrMax_$k", v)
        // The query is a copy of params that keeps the insertion order of the keys.
        val query = params.toMap()
        val request = ApiRequest("GET", "api/v1/listings", query, null, emptyMap(), false, null, null)
        val handler = { body: String -> api.json.decodeFromString(ListingsResponse.serializer(), body) }
        val result = api.executeWithRetries(request, handler)
        return when (result) {
            is SuccessResult -> {
                val page = result.value
                // Each DTO in the page is mapped to a Listing, and the page, pageSize and total
                // are copied from the response meta.
                val items = page.listings.map { it.toListing() }
                val meta = page.meta
                val currentPage = meta.page
                val pageSize = meta.pageSize
                val total = meta.total
                SuccessResult(
                    ListingsPageModel(
                        listings = items,
                        page = currentPage,
                        pageSize = pageSize,
                        total = total
                    )
                )
            }
            is FailureResult -> result
        }
    }

    override suspend fun fetchListing(id: String): RequestResult<ListingDetails?> {
        val path = "api/v1/listings/$id"
        val emptyParams = emptyMap<String, String>()
        val request = ApiRequest("GET", path, emptyParams, null, emptyMap(), false, null, null)
        val handler = { body: String -> api.json.decodeFromString(ListingDetailResponse.serializer(), body) }
        val result = api.executeWithRetries(request, handler)
        return when (result) {
            is SuccessResult -> {
                val dto = result.value.listing
                val listing = dto.toListing()
                val description = dto.description
                val attributes = dto.attributes

                // The attribute map is turned into a list of ListingAttribute pairs, presized to
                // the number of entries.
                val items = ArrayList<ListingAttribute>(attributes.size)
                for (entry in attributes.entries) {
                    val k = entry.key as String
                    val v = entry.value
                    items.add(ListingAttribute(k, v))
                }

                val photos = dto.collectPhotos()
                SuccessResult(
                    ListingDetails(
                        listing = listing,
                        description = description,
                        attributes = items,
                        phoneNumber = null,
                        photos = photos
                    )
                )
            }
            is FailureResult -> {
                when (result.error) {
                    // A missing listing is reported as a successful null rather than an error, so
                    // callers can tell it apart from other failures.
                    ErrorCode.NotFound -> SuccessResult<ListingDetails?>(null)
                    else -> result
                }
            }
        }
    }

    companion object {
        /**
         * The pattern matches keys such as attr_color, attrMulti_x, attrMin_year or attrMax_year
         * with a suffix of 1 to 64 letters, digits or underscores. A key like attrFoo_x does not
         * match.
         */
        @JvmField
        val ATTR_PATTERN = Regex("^attr(Multi|Min|Max)?_[A-Za-z0-9_]{1,64}\$")
    }
}
