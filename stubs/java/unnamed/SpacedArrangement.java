/*
 * Only holds the three values; Compose mirrors the spacing order in right-to-left layouts when
 * rtlMirror is set.
 */
package unnamed;

/** Stands in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy); inert beyond its space. */
public final class SpacedArrangement implements VerticalArrangement, HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
