package unnamed

/**
 * Where the API lives: [source] names where the URL came from ("build-config"). The setting
 * [BASE_URL_SETTING] (a system property, e.g. "https://127.0.0.1:8443/" for a backend on this
 * machine) replaces the configured URL; without it the configured URL stays. The API client is
 * built only for an https URL either way.
 */
class ApiEndpoint(@JvmField val source: String, configuredUrl: String?) {
    @JvmField
    val baseUrl: String? = System.getProperty(BASE_URL_SETTING)?.takeIf { it.isNotBlank() } ?: configuredUrl

    companion object {
        const val BASE_URL_SETTING = "api.baseUrl"

        @JvmField
        val DEFAULT = ApiEndpoint("default", null)
    }
}
