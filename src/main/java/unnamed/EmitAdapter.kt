/*
 * Forwards each emitted value to target after a mode-chosen conversion: session token, logged-in
 * flag, trimmed string or account id.
 */
package unnamed

internal class EmitAdapter(val target: Producer, val mode: Byte) : Producer {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> target.emit(SessionTokens.token(value as SessionState))
            1 -> target.emit(value is LoggedInState)
            2 -> target.emit((value as String).trim())
            else -> target.emit((value as? LoggedInState)?.account?.id)
        }
    }
}
