package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Stands in for the shrinker's outlined API-30 calls of WindowInsetsAnimationCompat.Impl30: n is the outlined check
 * that the platform class is there (always here), h creates the platform Bounds.
 */
public final class l1 {
    private l1() {
    }

    public static void n() {
    }

    public static WindowInsetsAnimation.Bounds h(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
