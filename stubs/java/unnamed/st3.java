package unnamed;

import java.util.List;

/**
 * Stands in for androidx.core.view.WindowInsetsAnimationCompat.Callback under the shrinker's name: i is the dispatch
 * mode; b, c, d and e are onEnd, onPrepare, onProgress and onStart.
 */
public abstract class st3 {
    public final int i;

    public st3(int dispatchMode) {
        this.i = dispatchMode;
    }

    public void b(cu3 animation) {
    }

    public void c(cu3 animation) {
    }

    public abstract xu3 d(xu3 insets, List runningAnimations);

    public do1 e(cu3 animation, do1 bounds) {
        return bounds;
    }
}
