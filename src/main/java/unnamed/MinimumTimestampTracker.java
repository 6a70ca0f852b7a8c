/*
 * Forwards each event to delegate while minimum holds the lower of the event's state and the
 * previous minimum, then sets minimum to the event's state.
 */
package unnamed;

public final class MinimumTimestampTracker {
    public fl1 delegate;
    public LifecycleState minimum;

    public final void process(il1 event, yk1 timestamped) {
        LifecycleState target = timestamped.a();
        LifecycleState current = this.minimum;
        this.minimum = target.compareTo(current) < 0 ? target : current;
        this.delegate.e(event, timestamped);
        this.minimum = target;
    }

}
