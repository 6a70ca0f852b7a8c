package unnamed;

/**
 * Stands in for kotlin.Unit under its shrunk name: vo3.a is the one value.
 */
public final class vo3 {
    public static final vo3 a = new vo3();

    private vo3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
