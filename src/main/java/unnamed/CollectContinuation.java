/*
 * Continuation for StateCollector.collect. It keeps collect's locals (holder, both flow sources,
 * sink) and its resume label across suspensions. On resume it stores the result, flags the label
 * and re-enters collect, passing itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends ParentContextNode {
	public StateHolder holder;
	public FlowSource firstSource;
	public FlowSource secondSource;
	public Sink sink;
	public Object result;
	public int label;
	public final StateCollector owner;

	public CollectContinuation(StateCollector owner, ParentContextNode parentContext) {
		super(parentContext);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks that the continuation is being resumed
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, null, null, this);
	}
}
