package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Stands in for a class the shrinker merged under one name; here WindowInsetsAnimationCompat.BoundsCompat: i is the
 * lower bound and j the upper bound (core Insets).
 */
public final class do1 {
    public final Object i;
    public final Object j;

    public do1(WindowInsetsAnimation.Bounds bounds) {
        this.i = i91.c(bounds.getLowerBound());
        this.j = i91.c(bounds.getUpperBound());
    }
}
