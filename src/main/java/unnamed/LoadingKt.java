package unnamed;

/**
 * The app's placeholder for a list that has nothing to show: its message.
 */
public final class LoadingKt {
    private LoadingKt() {
    }

    public static void LoadingPlaceholder(String message, Modifier modifier, Object icon, ty0 composer, int changed) {
        DetailText.b(message, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
