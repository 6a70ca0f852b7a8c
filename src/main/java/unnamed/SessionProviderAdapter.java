/*
 * Painters implementation whose session() delegates to the mc holder it wraps, reading
 * holder.current() on each call.
 */
package unnamed;

public final class SessionProviderAdapter extends Painters {
    public final mc holder;

    public SessionProviderAdapter(mc holder) {
        this.holder = holder;
    }

    @Override
    public final np2 session() {
        return this.holder.current();
    }
}
