package unnamed;

/** Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (null where none is provided). */
public final class ViewModelLocals {
    public static final NodeKey LOCAL = new NodeKey(() -> null, (byte) 0);

    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner current(UiComposer composer) {
        return (ViewModelStoreOwner) composer.consume(LOCAL);
    }
}
