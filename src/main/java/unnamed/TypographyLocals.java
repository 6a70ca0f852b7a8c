/*
 * Holds one shared NodeKey whose factory lambda returns TypeScale.DEFAULT.
 */
package unnamed;

/**
 * The CompositionLocal of TypeScale.
 */
public final class TypographyLocals {
    public static final NodeKey LOCAL = new NodeKey(() -> TypeScale.DEFAULT, (byte) 1);

    private TypographyLocals() {
    }
}
