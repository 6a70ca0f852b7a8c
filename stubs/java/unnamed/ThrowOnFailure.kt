package unnamed

// Stands in for kotlin's Result.throwOnFailure as the shrunk code calls it: a failed result's exception is thrown.
fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
