package unnamed;

/** Stands in for androidx.compose.ui.layout.ContentScale.Crop; inert. */
public final class ContentScales {
    public static final Object CROP = new Object();

    private ContentScales() {
    }
}
