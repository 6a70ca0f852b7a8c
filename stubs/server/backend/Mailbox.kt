// Part of the backend stand-in: instead of sending mail it writes each message to a file.
package backend

import java.io.File

/** Appends "to=<address> purpose=<purpose> code=<code>" lines to [file], which a run can read. */
class Mailbox(val file: File) {
    @Synchronized
    fun sendCode(to: String, purpose: String, code: String) {
        file.appendText("to=$to purpose=$purpose code=$code\n")
    }

    /** The last code written for this address, read back from the file. */
    @Synchronized
    fun lastCode(to: String): String? =
        file.takeIf { it.exists() }?.readLines()
            ?.lastOrNull { it.startsWith("to=${to.lowercase()} ") }
            ?.substringAfter("code=")
}
