package unnamed;

/** Stands in for the registration that activity-compose's BackHandler keeps for its callback holder with the owner. */
public final class CallbackDelegate {
    public final CallbackHolder holder;
    public final CallbackHost host;

    public CallbackDelegate(CallbackHolder holder, CallbackHost host) {
        this.holder = holder;
        this.host = host;
    }
}
