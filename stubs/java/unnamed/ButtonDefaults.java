package unnamed;

/** Stands in for androidx.compose.material3.ButtonDefaults. */
public final class ButtonDefaults {
    public static final ContentPadding CONTENT_PADDING = new ContentPadding(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonDefaults() {
    }

    /** buttonColors(containerColor, contentColor, disabled colours). */
    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent, UiComposer composer, int changed) {
        // The disabled colours are dropped here, unlike Material 3, which keeps them.
        return new ButtonColors(container, content);
    }
}
