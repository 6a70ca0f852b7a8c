/*
 * withHandler drops the key handler, unlike Compose's onKeyEvent.
 */
package unnamed;

/** Stands in for material3's IconButton (iconButton) and foundation's Modifier.onKeyEvent (withHandler). */
public final class Icons {
    private Icons() {
    }

    public static void iconButton(Action0 onClick, Constraints modifier, boolean enabled, Object colors, Object interactionSource, ComposableBlock content,
            UiComposer composer, int changed, int defaults) {
        Layouts.button(onClick, (defaults & 4) != 0 || enabled, content, false, composer);
    }

    public static Constraints withHandler(Constraints modifier, Object onKeyEvent) {
        return modifier;
    }
}
