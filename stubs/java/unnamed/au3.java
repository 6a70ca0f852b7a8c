package unnamed;

import android.view.WindowInsetsAnimation;

/** Stands in for WindowInsetsAnimationCompat.Impl30 under the shrinker's name: it wraps a platform animation; e is setFraction. */
public final class au3 {
    public final WindowInsetsAnimation animation;

    public au3(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void e(float fraction) {
        animation.setFraction(fraction);
    }
}
