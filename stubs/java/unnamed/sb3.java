package unnamed;

/** Stands in for the shrinker's name of kotlinx.serialization.internal.StringSerializer. */
public final class sb3 extends KAdapter {
    public static final sb3 a = new sb3();

    private sb3() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
