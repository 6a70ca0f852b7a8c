package unnamed

/** The result of one attempt inside AuthenticatedApiClient, before GET retries are decided. */
internal sealed interface ApiOutcome<out T>

internal class SuccessOutcome<out T>(val value: T) : ApiOutcome<T>

internal class ErrorOutcome(val failure: Failure) : ApiOutcome<Nothing>

internal object NetworkErrorOutcome : ApiOutcome<Nothing>
