package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

/**
 * Reply decoders of the API clients, picked by [kind] (the shrinker merged them into one class):
 * each reads the reply's "data" into the holder that its call casts to. Kinds 0-10 are the auth
 * endpoints: 0 deletion, 1 Google nonce, 2/6/9/10 sign-ins, 3 logout (reply ignored), 4 me,
 * 5 sign-in methods, 7 password set, 8 code start.
 */
class ApiResponseHandler(private val client: AuthenticatedApiClient, private val kind: Int) : (String) -> Any? {
    override fun invoke(text: String): Any? =
        when (kind) {
            0 -> DeleteHolder(data(text, javaSerializer(AccountDeletionDataSerializer.INSTANCE)))
            1 -> NonceHolder(data(text, NoncePayload.serializer()))
            2, 6, 9, 10 -> SessionGrantHolder(data(text, SignInPayload.serializer()))
            3 -> Unit
            4 -> MeHolder(data(text, MePayload.serializer()))
            5 -> MethodsHolder(data(text, javaSerializer(MethodsDataDtoSerializer.INSTANCE)))
            7 -> PasswordHolder(data(text, PasswordPayload.serializer()))
            8 -> OtpHolder(data(text, javaSerializer(OtpStartDataDtoSerializer.INSTANCE)))
            else -> throw IllegalArgumentException("No reply decoder $kind")
        }

    private fun <T> data(text: String, deserializer: DeserializationStrategy<T>): T {
        val data = (client.json.parseToJsonElement(text) as? JsonObject)?.get("data")
            ?: throw SerializationException("The reply has no data")
        return client.json.decodeFromJsonElement(deserializer, data)
    }

    // The Java DTO serializers are typed on Object.
    @Suppress("UNCHECKED_CAST")
    private fun <T> javaSerializer(serializer: KSerializer<*>): KSerializer<T> = serializer as KSerializer<T>
}
