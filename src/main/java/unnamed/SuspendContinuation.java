/*
 * Continuation that stores a resumed result in value, sets the top bit of labelBits and re-enters
 * mb1.k0 with this frame.
 */
package unnamed;

public final class SuspendContinuation
        extends ParentContextNode {
    public Object value;
    public int labelBits;

    @Override
    public final Object r(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return mb1.k0(null, null, this);
    }

    public SuspendContinuation(f60 continuation) {
        super(continuation);
    }
}
