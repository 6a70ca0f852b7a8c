/*
 * Maps two profile endpoints to typed results through the shared API client. The public profile
 * GET is sent without authentication, and its decoded response is copied field by field into
 * ProfileData. A NotFound failure becomes a successful null, meaning no profile, while any other
 * failure is passed on unchanged. The update sends a PATCH with the encoded value to the caller's
 * own profile, and on success returns the response profile after passing it through mapProfile.
 */
package unnamed

class ProfileApiService(val client: AuthenticatedApiClient) : ProfileApi {
    override suspend fun getPublicProfile(
        userId: String,
    ): ApiResult<ProfileData?> {
        val path = "api/v1/profiles/$userId/public"
        val apiRequest = ApiRequest(method = "GET", path = path, query = emptyMap(), requiresAuth = false)
        // The decoding lambda turns the raw response body into a ProfileResponse, using the
        // client's own Json instance.
        val response = client.execute(apiRequest, { client.json.decodeFromString(ProfileResponse.serializer(), it) })
        return when (response) {
            is Success -> {
                val profile = (response.value as ProfileResponse).profile
                Success(
                    ProfileData(
                        profile.id,
                        profile.displayName,
                        profile.cityId,
                        profile.sellerType,
                        profile.avatarUrl,
                        profile.memberSinceYear,
                    ),
                )
            }
            is Failure -> {
                // Callers can tell a missing profile, which is Success(null), apart from a real
                // error, which stays a Failure.
                if (response.code == ErrorCode.NotFound) Success(null) else response
            }
        }
    }

    override suspend fun updateProfile(value: String): ApiResult<*> {
        val update = ProfileUpdate(value)
        val apiRequest = ApiRequest(
            method = "PATCH",
            path = "api/v1/profiles/me",
            body = client.serializer.encode(ProfileUpdate.serializer(), update),
        )
        val response = client.execute(apiRequest, { client.json.decodeFromString(ProfileResponse.serializer(), it) })
        return when (response) {
            is Success -> Success(mapProfile((response.value as ProfileUpdateResponse).profile))
            is Failure -> response
        }
    }
}
