package unnamed;

/** Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth, fillMaxSize); inert. */
public final class FillModifier implements Constraints {
    public final float fraction;

    public FillModifier(float fraction) {
        this.fraction = fraction;
    }
}
