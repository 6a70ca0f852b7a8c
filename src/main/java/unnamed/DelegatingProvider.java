package unnamed;

public final class DelegatingProvider implements ComposableFunction0 {
    public final byte kind;
    public final ComponentSource factory;

    public DelegatingProvider(ComponentSource factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

	@Override
    public final Object a() {
        // Kind 0 registers the new entry before returning it. Every other kind returns a new
        // q42 (the back dispatcher).
        switch (this.kind) {
            case 0: {
                ComponentEntry result = new ComponentEntry();
                (this.factory.getRegistry()).register(result);
                return result;
            }

            default: {
                return new q42(new SourceTask(this.factory, (byte) 5));
            }
        }
    }
}
