/*
 * Repeats one MyListingsRoute call with the callbacks, view model and back action it captured, for
 * when the composer restarts that scope.
 */
package unnamed;

/** Restart block of SemanticsUtils.MyListingsRoute. */
public final class RouteRestart implements Action2 {
    public final ClickAction onOpen;
    public final ListingActions actions;
    public final MyListingsViewModel viewModel;
    public final Action0 onBack;
    public final int changed;
    public final byte kind;

    public RouteRestart(ClickAction onOpen, ListingActions actions, MyListingsViewModel viewModel, Action0 onBack, int changed, byte kind) {
        this.onOpen = onOpen;
        this.actions = actions;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; the captured flags, with bit 0 forced on by changed | 1,
        // go through updateChangedFlags.
        SemanticsUtils.MyListingsRoute(onOpen, actions, viewModel, onBack, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
