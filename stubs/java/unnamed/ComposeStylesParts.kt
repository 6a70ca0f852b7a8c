package unnamed

// Stand-ins for the library pieces the search screen (ComposeStyles) names.


/** Compose's FocusRequester: nothing takes focus in the stand-in. */
class FocusRequesterRef {
    fun requestFocus() {}
}

/** Compose's SoftwareKeyboardController: no keyboard in the stand-in. */
class SoftKeyboard {
    fun hide() {}
}

/** Compose's LocalSoftwareKeyboardController under the name the search screen gives its locals. */
object LocalKeys {
    @JvmField
    val KEYBOARD = NodeKey({ SoftKeyboard() }, 0.toByte())
}

/** KeyboardActions: only the search action is set. */
class KeyboardActionsSpec(@JvmField val onDone: Any?, @JvmField val onSearch: ClickAction?, @JvmField val mask: Int)

/** TextFieldColors: inert colours. */
class FieldColors(@JvmField val colors: LongArray)

/** OutlinedTextFieldDefaults.colors: the colours as they are given. */
object FieldColorDefaults {
    @JvmStatic
    fun colors(
        text: Long, focusedText: Long, label: Long, placeholder: Long, cursor: Long, focusedBorder: Long, focusedLabel: Long, leading: Long, trailing: Long,
        container: Long, focusedContainer: Long, border: Long, disabledBorder: Long, composer: UiComposer, changed: Int,
    ) = FieldColors(longArrayOf(text, focusedText, label, placeholder, cursor, focusedBorder, focusedLabel, leading, trailing, container, focusedContainer, border, disabledBorder))
}

/** The weight modifier of a row's child (inert). */
class WeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Constraints

/** The test-tag modifier (inert). */
class TestTagElement(@JvmField val tag: String) : Constraints

/** A click modifier carrying its action (inert). */
class ClickElement(@JvmField val action: ClickAction) : Constraints

/** Modifier.border(width, color, shape) on a Constraints modifier (inert). */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Constraints, width: Float, color: Long, shape: Any?): Constraints = modifier
}
