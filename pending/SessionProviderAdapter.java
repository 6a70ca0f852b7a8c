package unnamed;

public final class SessionProviderAdapter extends Painters {
    public final SessionHolder holder;

    public SessionProviderAdapter(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Session session() {
        return this.holder.current();
    }
}
