package unnamed;

/** Stands in for material3's tooltip anchor semantics (the label and the show action); the stand-in keeps no semantics. */
public final class TooltipSemantics {
    public final String label;
    public final UiScope scope;
    public final TooltipController state;

    public TooltipSemantics(String label, UiScope scope, TooltipController state) {
        this.label = label;
        this.scope = scope;
        this.state = state;
    }
}
