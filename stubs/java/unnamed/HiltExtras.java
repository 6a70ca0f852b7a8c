package unnamed;

/** Stands in for Hilt's HiltViewModelFactory.CREATION_CALLBACK_KEY: the extras key of an assisted view model's creation callback. */
public final class HiltExtras {
    public static final i80 CREATION_CALLBACK_KEY = new i80() {
    };

    private HiltExtras() {
    }
}
