package unnamed;

/** Stands in for Compose's ScaleFactor companion (the shrinker kept a read of one of its static fields). */
public final class ScaleFactors {
    public static int marker;

    private ScaleFactors() {
    }
}
