package unnamed;

/** Stands in for outlined Compose steps: setting a node's key hash, a string resource in a replace group, and string concatenation. */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** Updater.set(keyHash, SetCompositeKeyHash); nothing is laid out here, so nothing is kept. */
    public static void applyKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer same) {
    }

    public static void updateKeyHash(int keyHash, UiComposer composer, int same, NodeSetter setter) {
    }

    /** startReplaceGroup(key); stringResource(id); endGroup. */
    public static String groupString(UiComposer composer, int key, int id, UiComposer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringRes.get(id, composer);
        composer.endGroup(isNode);
        return text;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
