/*
 * Fetches the category and city option lists from unauthenticated GET endpoints through the
 * client's retrying call, decodes each body with the client's JSON instance, and maps the response
 * objects into plain option objects. A failure is passed on unchanged.
 */
package unnamed

class ConfigRemoteSource(private val apiClient: AuthenticatedApiClient) : RemoteDataSource {

    override suspend fun getCategories(): ApiResult<List<CategoryOption>> {
        val request = ApiRequest(
            method = "GET",
            path = "api/v1/config/categories",
            query = emptyMap(),
            requiresAuth = false
        )
        // The decoder lambda only turns the body into CategoriesResponse; the categories, and each
        // one's subcategories, are mapped in list order only on ApiSuccess.
        return when (val response = apiClient.executeWithRetries(request) { body ->
            apiClient.json.decodeFromString(CategoriesResponse.serializer(), body)
        }) {
            is ApiSuccess -> ApiSuccess(response.value.categories.map { dto ->
                CategoryOption(
                    id = dto.id,
                    name = dto.name,
                    subcategories = dto.subcategories.map { SubcategoryOption(it.id, it.name) }
                )
            })
            is ApiFailure -> response
        }
    }

    override suspend fun getCities(): ApiResult<List<CityOption>> {
        val request = ApiRequest(
            method = "GET",
            path = "api/v1/config/cities",
            query = emptyMap(),
            requiresAuth = false
        )
        // Each city keeps its id, name and region; an ApiFailure is returned as the same object,
        // not wrapped again.
        return when (val response = apiClient.executeWithRetries(request) { body ->
            apiClient.json.decodeFromString(CitiesResponse.serializer(), body)
        }) {
            is ApiSuccess -> ApiSuccess(response.value.cities.map { dto ->
                CityOption(id = dto.id, name = dto.name, region = dto.region)
            })
            is ApiFailure -> response
        }
    }
}
