package unnamed;

/** The thread's menu target when none is chosen (DraftUiState field 9). */
public final class xj3 {
    public static final xj3 a = new xj3();

    private xj3() {
    }
}
