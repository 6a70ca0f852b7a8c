/*
 * Adapts the platform WindowInsetsAnimation callback to the st3 dispatcher. Each platform
 * animation gets one cu3 wrapper, created on first sight and cached in animationMap until onEnd.
 * onPrepare, onStart, onProgress and onEnd each look up that wrapper and forward it to the
 * dispatcher's c, e, d and b methods. Along the way, bounds and insets are converted to and from
 * the dispatcher's types.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over animations, created once alongside that list, so later clears and adds
     * show through the same view object handed to the dispatcher on every frame.
     */
    public List unmodifiableAnimations;
    public final st3 dispatcher;
    public final HashMap animationMap;
    public ArrayList animations;

    public InsetsAnimationCallback(final st3 dispatcher) {
        // dispatcher.i is passed to the platform callback as its dispatch mode.
        super(dispatcher.i);
        this.animationMap = new HashMap<WindowInsetsAnimation, cu3>();
        this.dispatcher = dispatcher;
    }

    /**
     * Returns the cached wrapper for key, or makes one holding an au3 around the platform
     * animation, so every callback for the same animation shares one wrapper.
     */
    public final cu3 getOrCreateAnimation(final WindowInsetsAnimation key) {
        final HashMap animationMap = this.animationMap;
        cu3 value;
        if ((value = (cu3)animationMap.get(key)) == null) {
            value = new cu3(0, null, 0L);
            value.a = new au3(key);
            animationMap.put(key, value);
        }
        return value;
    }

    public final void onEnd(final WindowInsetsAnimation windowInsetsAnimation) {
        // The dispatcher is notified before the entry is removed, so it still receives the cached
        // wrapper; removal keeps the map from holding finished animations.
        this.dispatcher.b(this.getOrCreateAnimation(windowInsetsAnimation));
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(final WindowInsetsAnimation windowInsetsAnimation) {
        this.dispatcher.c(this.getOrCreateAnimation(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(final WindowInsets windowInsets, final List list) {
        // The list is reused across frames: it is made on the first call and cleared on later
        // ones.
        if (this.animations == null) {
            this.unmodifiableAnimations = Collections.unmodifiableList(this.animations = new ArrayList<cu3>(list.size()));
        }
        else {
            this.animations.clear();
        }
        // Walks the running animations from last to first, refreshing each wrapper's fraction
        // first, so the list handed over is in reverse platform order; for example, a platform
        // list [A, B] yields [B, A].
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation animation = (WindowInsetsAnimation)list.get(i);
            final cu3 orCreateAnimation = this.getOrCreateAnimation(animation);
            final float fraction = animation.getFraction();
            orCreateAnimation.a.e(fraction);
            this.animations.add(orCreateAnimation);
        }
        // xu3.c wraps the platform insets, and the dispatcher's result is converted back to
        // platform insets with b.
        final xu3 insets = xu3.c(windowInsets, null);
        final List unmodifiableAnimations = this.unmodifiableAnimations;
        return this.dispatcher.d(insets, unmodifiableAnimations).b();
    }

    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation, final WindowInsetsAnimation.Bounds bounds) {
        final cu3 orCreateAnimation = this.getOrCreateAnimation(windowInsetsAnimation);
        final do1 compatBounds = new do1(bounds);
        final do1 result = this.dispatcher.e(orCreateAnimation, compatBounds);
        result.getClass();
        // After l1.n runs, the i and j values of the dispatcher's returned do1, each converted
        // with e, go to l1.h, which builds the bounds returned to the platform.
        l1.n();
        return l1.h(((i91)result.i).e(), ((i91)result.j).e());
    }
}
