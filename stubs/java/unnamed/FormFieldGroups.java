package unnamed;

/** Stands in for the shrinker's merged static class FormFieldGroups; throwUnsupported is Compose runtime's unsupported(). */
public final class FormFieldGroups {
    private FormFieldGroups() {
    }

    public static Void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
