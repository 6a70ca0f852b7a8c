/*
 * Runs one DataRefresher operation chosen by kind: 1 and 3 refresh, 2 and 5 sync, 4 and 6 reload,
 * and 0 or any other value loads; the secondary constructor ignores completion.
 */
package unnamed

class ApiCallRunner(
    val source: DataRefresher,
    val kind: Byte,
) {
    constructor(source: DataRefresher, completion: Any?, kind: Byte) : this(source, kind)


    suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> source.load()
            1 -> source.refresh()
            2 -> source.sync()
            3 -> source.refresh()
            4 -> source.reload()
            5 -> source.sync()
            6 -> source.reload()
            else -> source.load()
        }
    }
}
