package unnamed;

/** Stands in for Modifier.Companion (the empty modifier) under the name SemanticsUtils gives it. */
public final class ModifierRoot implements Constraints {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }

    /** Modifier.then on the empty modifier gives the other modifier. */
    @Override
    public Constraints f(Object other) {
        return other instanceof Constraints ? (Constraints) other : this;
    }
}
