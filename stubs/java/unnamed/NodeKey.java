package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.compose.runtime.ProvidableCompositionLocal: a local with a default made by its factory.
 */
public class NodeKey {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean made;

    /** kind 1 is a static local (staticCompositionLocalOf); the stand-in treats every kind alike. */
    public NodeKey(Function0<?> defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value). */
    public ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }

    Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }

    /** provides(value) under ComposeStyles' name. */
    public ProvidedValue provides(Object value) {
        return a(value);
    }
}
