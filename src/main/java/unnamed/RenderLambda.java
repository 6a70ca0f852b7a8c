/*
 * Captures the ten arguments for one AnimateUtils.a call and replays them when invoked as a
 * two-argument yx0. g takes the composer as its first argument and an Integer as its second. That
 * Integer is checked for null but otherwise unused, and g always returns vo3.a.
 */
package unnamed;

public final class RenderLambda implements yx0 {
    public final sv1 constraints;
    public final yx0 content;
    public final ContentDescriptor description;
    public final yx0 header;
    public final yx0 footer;
    public final byte mode;
    public final long startOffset;
    public final long endOffset;
    public final rt3 rotation;
    public final ContentDescriptor secondaryDescription;

    public RenderLambda(final sv1 constraints, final yx0 content, final ContentDescriptor description, final yx0 header, final yx0 footer, final int n, final long startOffset, final long endOffset, final rt3 rotation, final ContentDescriptor secondaryDescription, int $changed) {
        this.constraints = constraints;
        this.content = content;
        this.description = description;
        this.header = header;
        this.footer = footer;
        // Only the low eight bits of n are kept, so 300 is stored as 44.
        this.mode = (byte) n;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.rotation = rotation;
        this.secondaryDescription = secondaryDescription;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final ty0 composer = (ty0) o;
        ((Integer) o2).getClass();
        // The last argument is StateFlowView.a0 applied to a fixed value, not the Integer passed
        // to g.
        AnimateUtils.a(this.constraints, this.content, this.description, this.header, this.footer, this.mode, this.startOffset, this.endOffset, this.rotation, this.secondaryDescription, composer, StateFlowView.a0(805306753));
        return vo3.a;
    }
}
