/*
 * Suspension state for the client's execute call: the locals saved across a suspension, the
 * resumed result and the resume label.
 */
package unnamed;

public final class ContinuationState extends ParentContextNode {
    public ApiRequest savedRequest;
    public ClickAction savedCallback;
    public String savedText;
    public Object result;
    public int label;
    public final AuthenticatedApiClient client;

    public ContinuationState(AuthenticatedApiClient client, ParentContextNode parent) {
        super(parent);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks the next execute call as a resumption. This object
        // is passed in place of fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(null, null, this);
    }
}
