package unnamed;

public final class DelegatingProvider implements ComposableFunction0 {
    public final byte kind;
    public final ComponentSource factory;

    public DelegatingProvider(ComponentSource factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

	@Override
    public final Object create() {
        // Kind 0 registers the new entry before returning it. Every other kind returns a new
        // BackInvokedController.
        switch (this.kind) {
            case 0: {
                ComponentEntry result = new ComponentEntry();
                (this.factory.getRegistry()).register(result);
                return result;
            }

            default: {
                return new BackInvokedController(new SourceTask(this.factory, (byte) 5));
            }
        }
    }
}
