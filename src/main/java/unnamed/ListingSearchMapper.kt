/*
 * Turns a ListingFilter into a saved search. buildSearchItem checks a caller-supplied predicate,
 * loads the existing saved searches and skips saving when one already has the same query-string
 * signature. Otherwise it builds a SearchQuery of display text and filter fields and passes it to
 * createSavedSearch. Display names come from SaveFlow lookups and the companion label maps.
 * Repository failures are returned unchanged; new error codes come only from the predicate and
 * from a save response that cannot be parsed.
 */
package unnamed

/**
 * Saves listing filters as named searches and reads the saved ones back.
 */
internal class ListingSearchMapper(val source: SavedSearchRepository) {
    /**
     * True whenever the repository is anything other than LocalSavedSearchRepository.
     */
    val sourceNotLocal: Boolean = source !is LocalSavedSearchRepository

    // Saved searches that cannot be parsed are skipped.
    suspend fun fetchListings(): ApiResult<List<SearchRoute>> {
        // A Failure from the repository is passed through as is.
        return when (val result = source.listSavedSearches()) {
            is ApiResult.Success -> ApiResult.Success(result.value.mapNotNull(GeneralUtils::parseSearchRoute))
            is ApiResult.Failure -> result
        }
    }

    // Saves the filter unless a saved search with the same signature already exists.
    suspend fun buildSearchItem(
        filter: ListingFilter,
        saveFlow: SaveFlow,
        matcher: () -> Boolean,
    ): ApiResult<SearchItems> {
        // The predicate is checked again after each suspending repository call, so a change while
        // waiting ends in Unauthorized.
        if (!matcher()) return ApiResult.Failure(ErrorCode.Unauthorized)
        val signature = GeneralUtils.buildQueryString(filter)
        val listingsResult = fetchListings()
        val listings = when (listingsResult) {
            is ApiResult.Success -> listingsResult.value
            is ApiResult.Failure -> return listingsResult
        }
        if (!matcher()) return ApiResult.Failure(ErrorCode.Unauthorized)
        // A duplicate is reported as a Success carrying SearchItems.empty, not as a failure, and
        // nothing is saved.
        if (listings.any { GeneralUtils.buildQueryString(it.filter) == signature }) {
            return ApiResult.Success(SearchItems.empty)
        }

        val categoryId = filter.categoryId
        val minPrice = filter.minPrice
        val city = filter.city
        val priceType = filter.priceType
        val subcategoryId = filter.subcategoryId
        val maxPrice = filter.maxPrice
        val sortOrder = filter.sortOrder
        val category = filter.condition
        val keyword = filter.keyword
        // A keyword of only spaces gives an empty query, so it adds no query field and does not
        // count toward the title.
        val query = keyword?.trim().orEmpty()

        val categoryName = categoryId?.let(saveFlow.categories::get).orEmpty()
        // The subcategory name can be looked up only when both ids are present; otherwise it is
        // empty.
        val subcategoryName = if (categoryId != null && subcategoryId != null) {
            saveFlow.subcategories.get(categoryId, subcategoryId).orEmpty()
        } else {
            ""
        }
        val cityName = city?.let(saveFlow.cities::get).orEmpty()

        // The most specific available name becomes the title.
        val title = query.ifEmpty { subcategoryName.ifEmpty { categoryName.ifEmpty { cityName.ifEmpty { "بحث محفوظ" } } } }
            .let { value -> if (query.isNotEmpty() && cityName.isNotEmpty()) "$query في $cityName" else value }
        // Prefers the subcategory name over the category name; it is null when both are empty, so
        // listOfNotNull drops it.
        val categoryLabel = (subcategoryName.ifEmpty { categoryName }).ifEmpty { null }?.let { "التصنيف: $it" }
        val cityLabel = cityName.ifEmpty { null }?.let { "المدينة: $it" }

        // With both bounds set the price shows as a range; with one bound it shows only that side.
        val priceLabel = when {
            minPrice != null && maxPrice != null -> "السعر: ${GeneralUtils.formatNumber(minPrice)} - ${GeneralUtils.formatNumber(maxPrice)} ل.س"
            minPrice != null -> "السعر من: ${GeneralUtils.formatNumber(minPrice)} ل.س"
            maxPrice != null -> "السعر حتى: ${GeneralUtils.formatNumber(maxPrice)} ل.س"
            else -> null
        }
        val priceTypeLabel = when (priceType) {
            null -> null
            PriceType.Free -> "نوع السعر: مجاني"
            PriceType.Paid -> "نوع السعر: مدفوع"
        }
        // Null when no condition is set or the condition has no entry in conditionLabels.
        val conditionLabel = category?.let(conditionLabels::get)?.let { "الحالة: $it" }
        // The default sort order is left out of the summary.
        val sortLabel = sortOrder.takeIf { it != SortOrder.Recommended }?.let(sortLabels::get)?.let { "الترتيب: $it" }
        val summaryParts = listOfNotNull(categoryLabel, cityLabel, priceLabel, priceTypeLabel, conditionLabel, sortLabel)
        // With every label null, the fixed fallback text becomes the summary.
        val summary = summaryParts.joinToString(separator = "، ").ifEmpty { "بدون فلاتر إضافية" }
        val fields = mutableMapOf<String, FieldValue>()
        fields["title"] = title.let(ValueFactory::of)
        fields["summary"] = summary.let(ValueFactory::of)
        // Pairs from buildFilterMap are joined as key=value with "&", so pairs (a, 1) and (b, 2)
        // give "/search?a=1&b=2"; no pairs give "/search".
        fields["href"] = GeneralUtils.buildFilterMap(filter)
            .joinToString(separator = "&") { (key, value) -> "$key=$value" }
            .let { query -> if (query.isEmpty()) "/search" else "/search?$query" }
            .let(ValueFactory::of)
        fields["signature"] = GeneralUtils.buildQueryString(filter).let(ValueFactory::of)
        if (query.isNotEmpty()) fields["query"] = query.let(ValueFactory::of)
        categoryId?.let { fields["categoryId"] = it.let(ValueFactory::of) }
        subcategoryId?.let { fields["subcategoryId"] = it.let(ValueFactory::of) }
        city?.let { fields["city"] = it.let(ValueFactory::of) }
        // Price bounds, price type, condition and currency go under a nested "filters" entry,
        // which is stored even when empty.
        val filters = mutableMapOf<String, FieldValue>()
        minPrice?.let { filters["minPrice"] = it.let(ValueFactory::of) }
        maxPrice?.let { filters["maxPrice"] = it.let(ValueFactory::of) }
        priceType?.let { filters["priceType"] = it.queryValue.let(ValueFactory::of) }
        category?.queryValue?.let { filters["condition"] = it.let(ValueFactory::of) }
        filter.currency?.let { filters["attribute.currency"] = it.let(ValueFactory::of) }
        fields["filters"] = SearchQuery(filters)
        fields["sort"] = sortOrder.queryValue.let(ValueFactory::of)
        val searchQuery = SearchQuery(fields)
        // Reads the title field back and keeps at most 120 characters as the saved name; the full
        // title stays in the query.
        val savedTitle = (searchQuery["title"]!! as StringValue).value.take(120)
        val saveResult = source.createSavedSearch(savedTitle, searchQuery)
        if (!matcher()) return ApiResult.Failure(ErrorCode.Unauthorized)
        return when (saveResult) {
            is ApiResult.Success -> {
                val body = saveResult.value
                // A save response that parseSearchRoute cannot read becomes an Unavailable
                // failure.
                GeneralUtils.parseSearchRoute(body)?.let { ApiResult.Success(SearchItem(it)) } ?: ApiResult.Failure(ErrorCode.Unavailable)
            }
            is ApiResult.Failure -> saveResult
        }
    }

    /**
     * Label maps used to build the summary text.
     */
    companion object {
        @JvmField
        val conditionLabels = mapOf<ListingCondition, String>(
            ListingCondition.New to "جديد",
            ListingCondition.Excellent to "ممتاز",
            ListingCondition.Good to "جيد",
            ListingCondition.Fair to "مقبول",
            ListingCondition.NeedsRepair to "يحتاج تصليح",
        )

        @JvmField
        val sortLabels = mapOf<SortOrder, String>(
            SortOrder.Recommended to "أفضل تطابق",
            SortOrder.Newest to "الأحدث",
            SortOrder.PriceAsc to "الأرخص أولاً",
            SortOrder.PriceDesc to "الأغلى أولاً",
        )
    }
}
