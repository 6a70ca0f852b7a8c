package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Stand-ins for the okhttp-callback role of StateHolder: okhttp's Callback split into the two names the code gives
// its methods, and the continuation that the callback resumes (the suspending await of Call.enqueue).

/** okhttp3.Call under the name the code gives it. */
typealias CallExecutor = Call

/** okhttp3.Callback.onResponse under the name applyResult; onFailure goes to the FailureHandler half of the same callback. */
interface ResultApplier : Callback {
    fun applyResult(call: CallExecutor, response: Response)

    override fun onResponse(call: Call, response: Response) = applyResult(call, response)

    override fun onFailure(call: Call, e: IOException) {
        (this as FailureHandler).fail(call, e)
    }
}

/** okhttp3.Callback.onFailure under the name fail. */
interface FailureHandler {
    fun fail(call: CallExecutor, e: IOException)
}

/** kotlinx's CancellableContinuation<Response> that the callback resumes: deliver = resume(value, onCancellation). */
class ResultSink(val continuation: CancellableContinuation<Response>) {
    fun deliver(response: Response, onCancellation: ResponseCloser) {
        continuation.resume(response, onCancellation.onCancellation)
    }

    /** resumeWith(Result.failure(e)): the failure as kotlin's Result.Failure. */
    fun postFailure(failure: FailureWrapper) {
        continuation.resumeWith(Result.failure(failure.exception))
    }
}

/** kotlin's Result.Failure (internal): the exception a failed result carries. */
class FailureWrapper(val exception: Throwable)

/** The onCancellation lambda of the resume: a response delivered to a cancelled await is closed. */
class ResponseCloser private constructor() {
    val onCancellation: (Throwable, Response, kotlin.coroutines.CoroutineContext) -> Unit = { _, response, _ -> response.close() }

    companion object {
        @JvmField
        val DEFAULT = ResponseCloser()
    }
}
