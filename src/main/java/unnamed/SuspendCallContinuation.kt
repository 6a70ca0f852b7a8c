/*
 * Runs one of three suspend actions chosen by kind: 0 logs in with the trimmed input and a
 * password, 1 checks a password-reset code after stripping non-digits, and any other value updates
 * the callbacks and then starts observing.
 */
package unnamed

class SuspendCallContinuation(
    private val target: Any?,
    private val input: Any?,
    private val invoked: Any?,
    private val kind: Byte,
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> (target as SessionManager).api.loginWithPassword(
            (input as String).trim().toString(),
            invoked as String,
        )

        1 -> {
            val service = (target as SessionManager).api
            // Keep only the digits of the entered code, as ASCII digits
            val digits = StringBuilder()
            for (ch in invoked as String) {
                // Character.digit accepts any Unicode decimal digit, so a full-width '３' gives 3
                // and is stored as ASCII '3', because 48 is the code of '0'.
                val digit = Character.digit(ch.code, 10)
                if (digit >= 0) {
                    digits.append((digit + 48).toChar())
                }
            }
            service.verifyPasswordReset(input as String, digits.toString())
        }

        else -> {
            val callbacks = target as AccountCallbacks

            callbacks.update(input)

            observeAndCollect(
                CallableWrapper(callbacks, 3.toByte()),
                BlockLambda(invoked as Action, callbacks, null, 4.toByte()),
            )
            Unit
        }
    }
}
