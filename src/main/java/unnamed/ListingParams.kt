package unnamed

/** Checks attribute filter keys against the search's key pattern before they become query parameters. */
class ParamBuilder {
    fun accepts(key: String): Boolean = ListingsApiSource.ATTR_PATTERN.matches(key)
}

/** Adds one attribute filter to the search query: the key must fit the pattern and the trimmed value must not be empty. */
object ListingParams {
    @JvmStatic
    fun addParam(builder: ParamBuilder, params: MutableMap<String, String>, key: String, value: String) {
        val v = value.trim()
        if (v.isNotEmpty() && builder.accepts(key)) params[key] = v
    }
}
