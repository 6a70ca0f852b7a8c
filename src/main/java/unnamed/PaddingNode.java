/*
 * Layout modifier node that adds padding around a single child. It shrinks the incoming
 * constraints by the padding in pixels, measures the child, then reports a size of child plus
 * padding clamped to the original constraints. Placement is handed to a PlacementBlock.
 */
package unnamed;

public final class PaddingNode extends Modifier.Node implements LayoutModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    /**
     * measure never reads this flag; any right-to-left handling would happen in the placement
     * block.
     */
    public boolean rtlAware;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int startPx = measureScope.roundToPx(this.start);
        int horizontal = measureScope.roundToPx(this.end) + startPx;
        int topPx = measureScope.roundToPx(this.top);
        int vertical = measureScope.roundToPx(this.bottom) + topPx;
        // Negative offsets shrink the constraints, so with 16 px horizontal padding the child gets
        // a maximum width 16 px smaller.
        Placeable placeable = measurable.measure(ConstraintsKt.offset(-horizontal, -vertical, constraints));
        // Padding is added back and then clamped. With maximum width 100 and a child 90 px wide,
        // 90 + 16 = 106 clamps to 100.
        int width = ConstraintsKt.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsKt.constrainHeight(placeable.height + vertical, constraints);
        PlacementBlock placementBlock = new PlacementBlock(this, placeable, (byte) 8);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }
}
