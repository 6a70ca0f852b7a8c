package unnamed

/** Categories and cities when no backend is configured (no https base URL): each answers NotConfigured. */
class OfflineLookupApi : RemoteDataSource {
    override suspend fun getCategories(): ApiResult<List<CategoryOption>> = Failure(ErrorCode.NotConfigured)

    override suspend fun getCities(): ApiResult<List<CityOption>> = Failure(ErrorCode.NotConfigured)
}
