package unnamed;

/** Stands in for a merged Runnable class; kind 5 (the one the build makes) is ComponentActivity's back fallback. */
public final class SourceTask implements Runnable {
    public final ComponentSource source;
    public final byte kind;

    public SourceTask(ComponentSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.onBackPressed();
    }
}
