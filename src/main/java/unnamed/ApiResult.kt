package unnamed

/**
 * Why a call to the backend failed. Several screens switch on the ordinal, so the order is fixed:
 * 0 Unavailable (network or unusable reply), 1 NotConfigured (no backend configured), 2 Unauthorized,
 * 3 Forbidden, 4 NotFound, 5 Validation, 6 Conflict, 7 RateLimited, 8 WritesPaused,
 * 9 PriceComparisonUnavailable.
 */
enum class ErrorCode {
    Unavailable,
    NotConfigured,
    Unauthorized,
    Forbidden,
    NotFound,
    Validation,
    Conflict,
    RateLimited,
    WritesPaused,
    PriceComparisonUnavailable,
}

/** One problem the backend found with one field of a request: `details.issues[]`. */
data class FieldIssue(@JvmField val field: String, @JvmField val code: String) {
    val message: String get() = code
}

/**
 * What an error body said: the error code (or `details.code`/`details.reasonCode`), the retry
 * delay, the field issues and every other scalar detail as text.
 */
data class ErrorDetails(
    @JvmField val code: String? = null,
    @JvmField val retryAfter: Int? = null,
    @JvmField val issues: List<FieldIssue> = emptyList(),
    @JvmField val extras: Map<String, String> = emptyMap(),
) {
    val message: String? get() = code
    val fieldErrors: List<FieldIssue> get() = issues
    val details: Map<String, String> get() = extras

    companion object {
        @JvmField
        val NONE = ErrorDetails()
    }
}

/** The result of every API call: a decoded value, or the error kind with what the body said. */
sealed interface ApiResult<out T> {
    data class Success<out T>(@JvmField val value: T) : ApiResult<T> {
        val data: T get() = value
    }

    data class Failure(@JvmField val error: ErrorCode, @JvmField val info: ErrorDetails = ErrorDetails.NONE) :
        ApiResult<Nothing> {
        val code: ErrorCode get() = error
        val kind: ErrorCode get() = error
        val reason: ErrorCode get() = error
        val body: ErrorDetails get() = info
        val detail: ErrorDetails get() = info
        val message: ErrorDetails get() = info
    }
}

// The other names the code uses for the same result, error and issue types.
typealias ApiResult2<T> = ApiResult<T>
typealias RequestResult<T> = ApiResult<T>
typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias SuccessResult<T> = ApiResult.Success<T>
typealias FailureResult = ApiResult.Failure
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias ApiFailure = ApiResult.Failure
typealias RequestSuccess<T> = ApiResult.Success<T>
typealias RequestFailure = ApiResult.Failure
typealias OutcomeSuccess<T> = ApiResult.Success<T>
typealias OutcomeFailure = ApiResult.Failure
typealias CallSuccess<T> = ApiResult.Success<T>
typealias CallFailure = ApiResult.Failure
typealias ApiError = ErrorCode
typealias ConflictKind = ErrorCode
typealias FetchError = ErrorCode
typealias FailureReason = ErrorCode
typealias ErrorCategory = ErrorCode
typealias FieldError = FieldIssue
