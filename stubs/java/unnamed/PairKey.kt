package unnamed

// Stand-ins for kotlin's Pair (a data class, so Kotlin callers destructure it), its list builder (buildList's
// ListBuilder) and compareBy(vararg selectors) under the names GeneralUtils gives them.

data class PairKey(val first: Any?, val second: Any?)

class SearchResultFilter : ArrayList<PairKey>()

class SelectorComparator(private val selectors: Array<ClickAction>) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        compareValuesBy(a, b, *selectors.map { s -> { x: Any? -> s.invoke(x) as Comparable<*>? } }.toTypedArray())
}
