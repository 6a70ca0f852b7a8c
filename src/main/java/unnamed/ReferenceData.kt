/*
 * Value types for pick lists (categories with subcategories, cities with an optional region) and
 * the source fetching both.
 */
package unnamed

/**
 * id reads a while name and label both read b, so label always equals name.
 */
data class SubcategoryOption(@JvmField val a: String, @JvmField val b: String) {
    val id: String get() = a
    val name: String get() = b
    val label: String get() = b
}

data class CategoryOption(val id: String, val name: String, val subcategories: List<SubcategoryOption>) {
    val label: String get() = name
}

data class CityOption(val id: String, val name: String, val region: String?)

/** Categories and cities (GET api/v1/config/categories, GET api/v1/config/cities). */
interface RemoteDataSource {
    suspend fun getCategories(): ApiResult<List<CategoryOption>>
    suspend fun getCities(): ApiResult<List<CityOption>>
}
