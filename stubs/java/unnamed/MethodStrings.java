package unnamed;

/**
 * Stand-in for the constant HttpMethods names {@code MethodStrings.OTHER}. Its value is not in the first
 * commit; the stand-in carries the name it was given.
 */
public final class MethodStrings {
    public static final String OTHER = "OTHER";

    private MethodStrings() {
    }
}
