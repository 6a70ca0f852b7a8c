package unnamed;

/** Stands in for lifecycle's CreationExtras.Empty under the shrinker's name (b = the instance). */
public final class h80 extends j80 {
    public static final h80 b = new h80();

    private h80() {
    }

    @Override
    public Object a(i80 key) {
        return null;
    }
}
