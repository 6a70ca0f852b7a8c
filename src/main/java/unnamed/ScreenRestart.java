/*
 * Keeps every argument of one MyListingsScreen call in final fields so that, when the composer
 * runs this block again, the screen is called with exactly those values and only the changed flags
 * adjusted.
 */
package unnamed;

/** Restart block of SemanticsUtils.MyListingsScreen. */
public final class ScreenRestart implements Action2 {
    public final MyListingsState state;
    public final Action0 onRetry;
    public final ClickAction onOpen;
    public final ListingActions actions;
    public final Action2 onAction;
    public final Action0 onBack;
    public final int changed;

    public ScreenRestart(MyListingsState state, Action0 onRetry, ClickAction onOpen, ListingActions actions, Action2 onAction, Action0 onBack, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.actions = actions;
        this.onAction = onAction;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed marks this call forced before updateChangedFlags; invoke returns
        // UnitValue.INSTANCE because Action2 answers an Object.
        SemanticsUtils.MyListingsScreen(state, onRetry, onOpen, actions, onAction, onBack, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
