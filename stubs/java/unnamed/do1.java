package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Stands in for the shrinker's merged class do1. Kind 7: the error context that ApplyChangeList hands its nested
 * change list: the outer context and the slot writer the changes are applied to. Made from insets-animation bounds it is
 * WindowInsetsAnimationCompat.BoundsCompat: i is the lower bound and j the upper bound (core Insets).
 */
public class do1 implements l62 {
    public final l62 parent;
    public final s73 slots;
    public final byte kind;
    public final Object i;
    public final Object j;

    public do1(l62 parent, s73 slots, byte kind) {
        this.parent = parent;
        this.slots = slots;
        this.kind = kind;
        this.i = null;
        this.j = null;
    }

    public do1(WindowInsetsAnimation.Bounds bounds) {
        this.parent = null;
        this.slots = null;
        this.kind = 0;
        this.i = i91.c(bounds.getLowerBound());
        this.j = i91.c(bounds.getUpperBound());
    }
}
