package unnamed

/**
 * Reply decoders of ListingsClient, picked by [kind] (the shrinker merged them into one class): kinds 1, 2, 3, 6, 7
 * and 8 (create, delete, read, publish, status action, update) read {data: OwnerListingDto}, 4 the media list and
 * 5 one's own listings.
 */
class FormLambda(private val client: AuthenticatedApiClient, private val kind: Int) : (String) -> Any? {
    override fun invoke(text: String): Any? =
        when (kind) {
            1, 2, 3, 6, 7, 8 -> client.json.decodeFromString(OwnerListingEnvelopeDtoSerializer.INSTANCE, text)
            4 -> client.json.decodeFromString(MediaResponse.serializer(), text)
            5 -> client.json.decodeFromString(OwnerListingsResponse.serializer(), text)
            else -> throw IllegalArgumentException("No reply decoder $kind")
        }
}
