package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier under the name SemanticsUtils gives it; f is then(). Modifiers are inert
 * in the stand-in, except a click (ClickableModifier) that a box carries to the renderer.
 */
public interface Constraints extends Modifier {
    default Constraints f(Object other) {
        return this;
    }

    /** then() under its own name. */
    default Constraints then(Object other) {
        return f(other);
    }

    /** then() with another modifier of this kind keeps the kind. */
    default Constraints then(Constraints other) {
        return f(other);
    }
}
