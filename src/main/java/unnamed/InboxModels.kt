package unnamed

/**
 * The inbox's state. Fields in order (the copy masks count them so): 0 isLoading, 1 error, 2 items (the
 * conversations), 3 cursor (where the next page starts; null when none), 4 loadingMore.
 */
data class nu1(
    @JvmField val a: Boolean = false,
    @JvmField val b: ErrorCode? = null,
    @JvmField val c: List<Conversation> = emptyList(),
    @JvmField val d: PageCursor? = null,
    @JvmField val e: Boolean = false,
) {
    val isLoading: Boolean get() = a
    val error: ErrorCode? get() = b
    val items: List<Conversation> get() = c
    val cursor: PageCursor? get() = d

    /** The shrunk constructor: a clear bit 0 gives isLoading; the rest take their defaults. */
    constructor(mask: Int, isLoading: Boolean) : this(a = mask and 1 == 0 && isLoading)

    companion object {
        /** The shrunk copy: a set mask bit keeps the field. */
        @JvmStatic
        fun a(s: nu1, isLoading: Boolean, error: ErrorCode?, items: List<Conversation>?, cursor: PageCursor?, loadingMore: Boolean?, mask: Int): nu1 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return nu1(if (keep(0)) s.a else isLoading, if (keep(1)) s.b else error, if (keep(2)) s.c else items!!,
                if (keep(3)) s.d else cursor, if (keep(4)) s.e else loadingMore ?: false)
        }
    }
}

typealias ListingState = nu1
