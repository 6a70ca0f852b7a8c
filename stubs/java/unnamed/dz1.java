package unnamed;

/** Stands in for kotlin's UNINITIALIZED_VALUE marker object (internal) under the shrinker's name. */
public final class dz1 {
    public static final dz1 E = new dz1();

    private dz1() {
    }
}
