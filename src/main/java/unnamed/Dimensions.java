package unnamed;

/**
 * The app's colour scheme, read through LocalDimens (colours as Compose colour values).
 */
public final class Dimensions {
    /** The app's light scheme, LocalDimens' default. */
    public static final Dimensions LIGHT = new Dimensions(0xFF1B1B1FL << 32);

    /** Colour of the home screen's section titles. */
    public final long e;

    public Dimensions(long e) {
        this.e = e;
        boolean dark = ((e >>> 32) & 0xFF) > 0x80;
        primaryText = e;
        textColor = e;
        titleColor = e;
        bodyColor = e;
        detailText = e;
        secondaryText = color(dark ? 0xFFC5C6D0 : 0xFF45464F);
        noteColor = secondaryText;
        placeholderIcon = secondaryText;
        accent = color(dark ? 0xFFA8C7FA : 0xFF1F5FBF);
        linkColor = accent;
        fieldAccent = accent;
        fieldIndicator = color(dark ? 0xFF8F9099 : 0xFF767680);
        outline = fieldIndicator;
        dividerColor = color(dark ? 0xFF45464F : 0xFFC5C6D0);
        error = color(dark ? 0xFFFFB4AB : 0xFFBA1A1A);
        screenBackground = color(dark ? 0xFF121316 : 0xFFFFFFFF);
        fieldBackground = screenBackground;
        cardBackground = color(dark ? 0xFF1E1F23 : 0xFFF3F3F7);
        surfaceVariant = color(dark ? 0xFF2E3036 : 0xFFE1E2EC);
        buttonColor = accent;
        buttonContainer = accent;
        buttonContentColor = color(dark ? 0xFF062E6F : 0xFFFFFFFF);
        buttonContent = buttonContentColor;
        primaryColor = accent;
        accentColor = accent;
        dangerColor = error;
        mutedColor = secondaryText;
        errorText = error;
        fieldText = primaryText;
        fieldMutedText = secondaryText;
        fieldCursor = accent;
        fieldBorder = fieldIndicator;
        fieldFocusedBorder = accent;
        cardBorder = dividerColor;
    }

    /** The scheme's roles, derived from the text colour (light text: the dark scheme). */
    public final long primaryText, textColor, titleColor, bodyColor, detailText, secondaryText, noteColor, placeholderIcon, accent, linkColor, fieldAccent, fieldIndicator, outline, dividerColor, error, screenBackground, fieldBackground, cardBackground, surfaceVariant, buttonColor, buttonContainer, buttonContentColor, buttonContent, primaryColor, accentColor, dangerColor, mutedColor;

    private static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The search screen's field, error and card-border colours, from the roles above. */
    public final long errorText, fieldText, fieldMutedText, fieldCursor, fieldBorder, fieldFocusedBorder, cardBorder;
}
