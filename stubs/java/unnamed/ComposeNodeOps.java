package unnamed;

/**
 * Stands in for a class the shrinker merged under this name; here androidx.core's WindowInsetsControllerCompat.Impl
 * (kind 14 is the API 30 one): w and x are setAppearanceLightNavigationBars and setAppearanceLightStatusBars, which
 * the base does nothing for.
 */
public class ComposeNodeOps {
    public final byte kind;

    public ComposeNodeOps(byte kind) {
        this.kind = kind;
    }

    public void w(boolean light) {
    }

    public void x(boolean light) {
    }
}
