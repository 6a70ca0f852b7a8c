package unnamed

/** "Is the caller still current" check run around each remote step. */
fun interface Condition {
    fun isMet(): Boolean
}

/** Which write a stopped pipeline reached. */
enum class WriteMode { Create, Update, Publish }

/** A pipeline that stopped at mode with failure; record is the saved listing the caller can retry against. */
data class StepResult(val mode: WriteMode, val failure: Failure, val record: CacheRecord?)

/** A pipeline that went through to the published listing. */
data class Done(val value: Any?)
