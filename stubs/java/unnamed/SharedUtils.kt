package unnamed

import kotlinx.coroutines.flow.Flow

/** A shrinker-merged helper class: the account flow the view models follow, and Compose text's selection cuts. */
object SharedUtils {
    /** The signed-in account's id as it changes, starting with the current one ([currentId]). */
    @JvmStatic
    fun observeAccount(sessions: SessionManager, currentId: String?): Flow<String?> = observeAccount(sessions)

    @JvmStatic
    fun selectedText(value: SelectionValue): StyledText =
        StyledText(value.text.content.substring(RangeUtils.min(value.selection), RangeUtils.max(value.selection)))

    @JvmStatic
    fun textBeforeSelection(value: SelectionValue, maxChars: Int): StyledText {
        val end = RangeUtils.min(value.selection)
        return StyledText(value.text.content.substring(maxOf(0, end - maxChars), end))
    }

    @JvmStatic
    fun textAfterSelection(value: SelectionValue, maxChars: Int): StyledText {
        val start = RangeUtils.max(value.selection)
        return StyledText(value.text.content.substring(start, minOf(value.text.content.length, start + maxChars)))
    }
}
