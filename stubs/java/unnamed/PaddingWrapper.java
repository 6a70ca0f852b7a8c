package unnamed;

/** Stands in for androidx.compose.foundation.layout.PaddingValuesElement (Modifier.padding(paddingValues)); inert. */
public final class PaddingWrapper implements Constraints {
    public final PaddingProvider padding;

    public PaddingWrapper(PaddingProvider padding) {
        this.padding = padding;
    }
}
