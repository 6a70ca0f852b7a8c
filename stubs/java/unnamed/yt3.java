package unnamed;

import android.view.WindowInsetsController;

/** Stands in for the shrinker's outlined WindowInsetsController calls; h clears appearance bits (setSystemBarsAppearance(0, mask)). */
public final class yt3 {
    private yt3() {
    }

    public static void h(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
