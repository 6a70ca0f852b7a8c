package unnamed

// Stand-ins for Compose ui-text's text input pieces under the shrinker's names (hk0 EditCommand, lk0 EditingBuffer,
// sg AnnotatedString), with the members SetComposingTextCommand uses.

/** AnnotatedString: i is its text. */
class sg(@JvmField val i: String)

/** EditCommand: a applies the command to the buffer. */
interface hk0 {
    fun a(buffer: lk0)
}

/** The text of an editing buffer; b() is its length. */
class EditText(text: String) {
    private val text = StringBuilder(text)

    fun b(): Int = text.length

    fun replace(start: Int, end: Int, value: String) {
        text.replace(start, end, value)
    }

    override fun toString(): String = text.toString()
}

/** EditingBuffer: a is the text, b..c the selection, d..e the composition (-1 when there is none). */
class lk0(text: String) {
    @JvmField val a = EditText(text)
    @JvmField var b = text.length
    @JvmField var c = text.length
    @JvmField var d = -1
    @JvmField var e = -1

    /** replace: the text from start to end becomes value; the cursor goes after it and the composition ends. */
    fun d(start: Int, end: Int, value: String) {
        val from = minOf(start, end)
        a.replace(from, maxOf(start, end), value)
        b = from + value.length
        c = b
        d = -1
        e = -1
    }

    /** setComposition. */
    fun e(start: Int, end: Int) {
        d = start
        e = end
    }

    /** setSelection. */
    fun f(start: Int, end: Int) {
        b = start
        c = end
    }
}
