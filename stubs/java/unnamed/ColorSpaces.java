package unnamed;

/** Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces; referenceWhite is Illuminant.D50. */
public final class ColorSpaces {
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.35850f);

    private ColorSpaces() {
    }
}
