/*
 * Calls the owner's listing endpoints under api/v1/listings/me through the authenticated client.
 * Each method builds an ApiRequest and runs it with executeWithRetries, passing a FormLambda that
 * carries a code unique to that endpoint. A success value is then cast to the expected response
 * type and converted to domain objects, while failures are returned unchanged. Create and update
 * share the JSON body from buildListingBody, and each adds its own fields through the extraFields
 * callback.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class ListingsClient(
    val client: AuthenticatedApiClient,
) : RemoteSource {
    companion object {

        /**
         * Builds the shared create/update JSON. Text fields are trimmed, and absent optional
         * values become JSON null. extraFields runs last on the same builder, so any key it puts
         * replaces an earlier value with the same name.
         */
        @JvmStatic
        fun buildListingBody(
            listing: ListingDraft,
            extraFields: (JsonObjectBuilder) -> Unit
        ): JsonObject {
            val priceAmount = listing.priceAmount
            val priceType = listing.priceType
            return buildJsonObject {
                put("title", JsonPrimitive(listing.title.trim()))
                put("description", JsonPrimitive(listing.description.trim()))
                // A missing category is sent as an empty string, not as JSON null.
                put("categoryId", JsonPrimitive(listing.categoryId ?: ""))
                put(
                    "subcategoryId",
                    listing.subcategoryId?.let { JsonPrimitive(it) } ?: JsonNull
                )
                put(
                    "condition",
                    listing.condition.code?.let { JsonPrimitive(it) } ?: JsonNull
                )
                // The price is sent only for Cash with a non-blank amount: Cash with "  " and any
                // other type with "100" both give null. A sent amount is not trimmed.
                put(
                    "priceAmount",
                    if (priceType == StoredPriceType.Cash && !priceAmount.isBlank()) JsonPrimitive(
                        priceAmount
                    ) else JsonNull
                )
                put(
                    "priceCurrency",
                    JsonPrimitive(listing.priceCurrency)
                )
                put(
                    "priceType",
                    JsonPrimitive(priceType.apiValue)
                )
                put(
                    "cityId",
                    listing.cityId?.let { JsonPrimitive(it) } ?: JsonNull
                )
                // Whitespace-only text such as "  " trims to empty and is sent as null.
                put(
                    "locationText",
                    listing.locationText.trim().takeIf { it.isNotEmpty() }
                        ?.let { JsonPrimitive(it) } ?: JsonNull
                )

                // Only attributes with a non-blank value are sent
                put(
                    "attributes",
                    buildJsonObject {
                        // Blank values are dropped entirely, so if every value is blank the field
                        // is an empty object {}; kept values are not trimmed.
                        for ((key, value) in listing.attributes) {
                            if (!value.isBlank()) {
                                put(key, JsonPrimitive(value))
                            }
                        }
                    }
                )
                extraFields(this)
            }
        }
    }


    override suspend fun deleteListing(listingId: String): RequestResult<Any?> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "DELETE",
                path = "api/v1/listings/me/${listingId}"
            ),
            FormLambda(client, 2)
        )
        // Failures pass through as they are; the success value must be an OwnerListingResponse or
        // the cast throws.
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

    /**
     * Passes excludeDeleted=true as a query parameter and maps each returned listing to its domain
     * form in response order.
     */
    override suspend fun getMyListings(): RequestResult<List<Any?>> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "GET",
                path = "api/v1/listings/me",
                query = mapOf("excludeDeleted" to "true"),
                requiresAuth = true
            ),
            FormLambda(client, 5)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingsResponse).listings.map { it.toDomain() })
            is FailureResult -> result
        }
    }

    /**
     * Posts with no body to api/v1/listings/me/{listingId}/{part.path} and returns the listing
     * from the response in domain form.
     */
    override suspend fun postListingPart(
        listingId: String,
        part: ListingAction
    ): RequestResult<Any?> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "POST",
                path = "api/v1/listings/me/${listingId}/${part.path}",
                headers = emptyMap(),
                requiresAuth = true
            ),
            FormLambda(client, 7)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

    /**
     * Each entry in data.items becomes a MediaItem carrying position, id, url and the cover flag,
     * kept in response order.
     */
    override suspend fun getListingMedia(listingId: String): RequestResult<List<Any?>> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "GET",
                path = "api/v1/listings/me/${listingId}/media",
                query = emptyMap(),
                requiresAuth = true
            ),
            FormLambda(client, 4)
        )
        return when (result) {
            is SuccessResult -> SuccessResult(
                (result.value as MediaResponse).data.items.map { m -> MediaItem(m.position, m.id, m.url, m.isCover) }
            )
            is FailureResult -> result
        }
    }

    /**
     * Fetches one owned listing by id and converts the response's listing to domain form.
     */
    override suspend fun getListing(listingId: String): RequestResult<Any?> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "GET",
                path = "api/v1/listings/me/${listingId}",
                query = emptyMap(),
                requiresAuth = true
            ),
            FormLambda(client, 3)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

    /**
     * The body string is wrapped in a PublishRequest and serialized with client.errorParser before
     * sending.
     */
    override suspend fun publishListing(listingId: String, body: String): RequestResult<Any?> {
        val result = client.executeWithRetries(
            ApiRequest(
                method = "POST",
                path = "api/v1/listings/me/${listingId}/publish",
                body = client.errorParser.encodeToString(PublishRequest.serializer(), PublishRequest(body)),
                headers = emptyMap(),
                requiresAuth = true
            ),
            FormLambda(client, 6)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

    /**
     * Adds expectedRevision from body and mediaIds from attributes to the shared body; every
     * element of attributes must be a String or the cast throws. As in deleteListing, requiresAuth
     * and headers stay at ApiRequest's defaults.
     */
    override suspend fun updateListing(
        listingId: String,
        listing: ListingDraft,
        body: String,
        attributes: List<Any?>
    ): RequestResult<Any?> {
        val buildListingBody = buildListingBody(listing) { it.put("expectedRevision", JsonPrimitive(body)); it.put("mediaIds", JsonArray(attributes.map { id -> JsonPrimitive(id as String) })) }
        val result = client.executeWithRetries(
            ApiRequest(
                method = "PATCH",
                path = "api/v1/listings/me/${listingId}",
                body = client.errorParser.encodeToString(
                    JsonObject.serializer(),
                    buildListingBody
                )
            ),
            FormLambda(client, 8)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

    /**
     * Sends the body argument as idempotencyKey alongside the shared listing fields, then returns
     * the listing from the response in domain form.
     */
    override suspend fun createListing(listing: ListingDraft, body: String): RequestResult<Any?> {
        val buildListingBody = buildListingBody(listing) { it.put("idempotencyKey", JsonPrimitive(body)) }
        val result = client.executeWithRetries(
            ApiRequest(
                method = "POST",
                path = "api/v1/listings/me",
                body = client.errorParser.encodeToString(
                    JsonObject.serializer(),
                    buildListingBody
                ),
                headers = emptyMap(),
                requiresAuth = true
            ),
            FormLambda(client, 1)
        )
        return when (result) {
            is SuccessResult -> SuccessResult((result.value as OwnerListingResponse).listing.toDomain())
            is FailureResult -> result
        }
    }

}
