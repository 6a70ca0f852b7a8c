package unnamed

import kotlinx.serialization.Serializable

/** Profiles API (api/v1/profiles): ProfileApiService. */
interface ProfileApi : AccountLookupApi {
    /** Null when no such user exists. */
    suspend fun getPublicProfile(userId: String): ApiResult<ProfileData?>

    /** Changes the signed-in user's display name. */
    suspend fun updateProfile(value: String): ApiResult<*>

    /** A user's name and city id for a conversation, from the public profile. */
    override suspend fun fetchAccount(id: String): ApiResult<AccountLookup?> =
        when (val result = getPublicProfile(id)) {
            is Success -> Success(result.value?.let { AccountLookup(LookupAccount(it.displayName, it.cityId)) })
            is Failure -> result
        }
}

/** A user's public profile as shown to others. */
data class ProfileData(
    val id: String,
    val displayName: String?,
    val cityId: String?,
    val sellerType: String,
    val avatarUrl: String?,
    val memberSinceYear: Int,
)

@Serializable
data class ProfileResponse(@Serializable(with = PublicProfileSerial::class) val profile: PublicProfileDto)

@Serializable
data class ProfileUpdate(val displayName: String)

typealias ProfileUpdateResponse = ProfileResponse
