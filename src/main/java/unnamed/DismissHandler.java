package unnamed;

/** Dismissing the report dialog, which is ignored while the report is being sent. */
public final class DismissHandler implements Action0 {
    public final byte kind;
    public final ContactSectionState state;
    public final boolean loading;

    public DismissHandler(byte kind, ContactSectionState state, boolean loading) {
        this.kind = kind;
        this.state = state;
        this.loading = loading;
    }

    @Override
    public Object invoke() {
        if (!loading) {
            state.onDismiss.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
