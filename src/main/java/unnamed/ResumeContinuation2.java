/*
 * Acts as a continuation holding a suspended call's result, label and saved locals; r stores the
 * result and re-enters Closer.g0 with this object as its only non-null argument.
 */
package unnamed;

public final class ResumeContinuation2 extends ParentContextNode
{
    public Object result;
    public int label;
    public Object savedValue;
    public r70 savedContext;
    public Object savedItem;

    public ResumeContinuation2(final f60 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        // Setting the top bit leaves the lower label bits intact; for example, a label of 2
        // becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return Closer.g0(null, null, null, null, this);
    }
}
