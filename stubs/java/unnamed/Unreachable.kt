package unnamed

// Stands in for the NoWhenBranchMatchedException throw Kotlin puts in the else of an exhaustive when.
fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
