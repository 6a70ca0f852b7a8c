package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Stands in for androidx.core.view.WindowInsetsAnimationCompat under the shrinker's name: a is its platform implementation. */
public final class cu3 {
    public au3 a;

    public cu3(int typeMask, Interpolator interpolator, long durationMillis) {
        this.a = new au3(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
    }
}
