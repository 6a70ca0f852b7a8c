/*
 * Maps saved-search API calls to domain results. Each method sends one request through the
 * authenticated client, decodes the response envelope, and copies the DTO data into
 * SavedSearchModel; a FailureResult is passed through unchanged.
 */
package unnamed

internal class SavedSearchRepositoryImpl(val api: AuthenticatedApiClient) : SavedSearchRepository {
    override suspend fun listSavedSearches(): ApiResult<List<SavedSearchModel>> {
        // Sends a GET with an empty query map and requiresAuth set, and decodes the body as a rows
        // envelope.
        val result = api.execute(ApiRequest("GET", "api/v1/saved-searches", query = emptyMap(), requiresAuth = true)) { api.json.decodeFromString(SavedSearchRowsEnvelopeDto.Companion.serializer(), it) }
        return when (result) {
            is SuccessResult -> {
                @Suppress("UNCHECKED_CAST")
                val data = (result.value.data as List<SavedSearchRowDto>).map { dto ->
                    SavedSearchModel(dto.id, dto.name, dto.query, dto.createdAt, dto.updatedAt)
                }
                SuccessResult(data)
            }

            is FailureResult -> result
        }
    }

    override suspend fun createSavedSearch(query: String, searchQuery: SearchQuery): ApiResult<SavedSearchModel> {
        // The body is SavedSearchRequest(searchQuery, query), so its argument order is the reverse
        // of this method's parameters.
        val bodyString = api.errorParser.encode(SavedSearchRequest.serializer(), SavedSearchRequest(searchQuery, query))
        val result = api.execute(ApiRequest("POST", "api/v1/saved-searches", requiresAuth = true, body = bodyString, headers = emptyMap())) { api.json.decodeFromString(SavedSearchRowEnvelopeDto.serializer(), it) }
        return when (result) {
            is SuccessResult -> {
                val dto = result.value.data
                SuccessResult(SavedSearchModel(dto.id, dto.name, dto.query, dto.createdAt, dto.updatedAt))
            }

            is FailureResult -> result
        }
    }

    override suspend fun deleteSavedSearch(id: String): ApiResult<Unit> {
        // No requiresAuth or headers are passed, so the ApiRequest defaults apply here.
        val result = api.execute(ApiRequest("DELETE", "api/v1/saved-searches/$id")) { api.json.decodeFromString(AckEnvelopeDto.serializer(), it) }
        return when (result) {
            is SuccessResult -> {
                val envelope = result.value
                // A decoded reply with a false success flag still becomes
                // FailureResult(Unavailable).
                if (!envelope.data.success) return FailureResult(ErrorCode.Unavailable)
                val unit: Unit = Unit
                SuccessResult(unit)
            }

            is FailureResult -> result
        }
    }
}
