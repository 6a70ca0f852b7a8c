package unnamed;

/** Stands in for material3's tooltip popup content: the tooltip (its pane description is semantics, kept by nothing here). */
public final class TooltipContentLambda implements Action2 {
    public final String description;
    public final ComposableBlock tooltip;
    public final byte kind;

    public TooltipContentLambda(String description, ComposableBlock tooltip, byte kind) {
        this.description = description;
        this.tooltip = tooltip;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return tooltip.invoke(composer, 0);
    }
}
