package unnamed

/**
 * One call to the backend. [path] is relative to the base URL; query entries with an empty value
 * are left out; [body] is JSON text (PUT, POST and PATCH only). [token] is sent instead of the
 * stored grant; without it the stored grant is sent only when [requiresAuth].
 */
data class ApiRequest(
    val method: String,
    val path: String,
    val query: Map<String, String> = emptyMap(),
    val body: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val requiresAuth: Boolean = true,
    val token: String? = null,
    val timeoutSeconds: Long? = null,
) {
    val authToken: String? get() = token
    val queryParams: Map<String, String> get() = query

    // The token stays out of logs.
    override fun toString(): String = "ApiRequest($method $path)"
}
