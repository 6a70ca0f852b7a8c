/*
 * A be3 whose only own behaviour is a fixed toString label.
 */
package unnamed;

public final class SansSerifFontFamily extends be3 {

    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }

}
