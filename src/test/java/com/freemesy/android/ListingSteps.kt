package com.freemesy.android

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment
import unnamed.ApiResult
import unnamed.AuthApiClient
import unnamed.AuthenticatedApiClient
import unnamed.CacheRecord
import unnamed.JsonSetup
import unnamed.ListingCondition
import unnamed.ListingDraft
import unnamed.ListingsClient
import unnamed.SessionCodec
import unnamed.SessionManager
import unnamed.TokenStore

/** The listing jobs' setup against the backend stand-in: an account publishes a listing through its own clients. */
object ListingSteps {
    /** The account [email] creates and publishes a listing titled [title] (a sofa in Homs at 250 SYP); returns its id. */
    @JvmStatic
    fun publish(server: BackendServer, email: String, title: String): String = runBlocking {
        val store = TokenStore(RuntimeEnvironment.getApplication().getSharedPreferences("l_$email", Context.MODE_PRIVATE), SessionCodec())
        val client = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), Json { JsonSetup(1).invoke(this) }, store)
        MessagingSteps.signIn(SessionManager(AuthApiClient(client), store), server, email)
        val listings = ListingsClient(client)
        val draft = ListingDraft(categoryId = "furniture", subcategoryId = "sofas", title = title, description = "Grey corner sofa",
            cityId = "homs", condition = ListingCondition.Good, priceAmount = "250")
        val created = (listings.createListing(draft, "key-$title") as ApiResult.Success).value as CacheRecord
        ((listings.publishListing(created.id, created.etag) as ApiResult.Success).value as CacheRecord).id
    }
}
