package unnamed;

/** Stand-in for the shrinker's merged class {@code Painters}: {@code getOrDefault} is coil's Options.getExtra. */
public final class Painters {
    private Painters() {
    }

    public static Object getOrDefault(RequestOptions options, OptionKey key) {
        return coil3.ExtrasKt.getExtra(options.options, key.key);
    }
}
