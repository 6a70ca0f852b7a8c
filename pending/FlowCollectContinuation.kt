package unnamed

/**
 * Returns only after collect() returns; no value is passed back.
 */
internal suspend fun SourceFlow.collectSource() {
    collect()
}
