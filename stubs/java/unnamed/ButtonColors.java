package unnamed;

/** Stands in for androidx.compose.material3.ButtonColors; inert beyond its values. */
public final class ButtonColors {
    public final long container;
    public final long content;

    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
