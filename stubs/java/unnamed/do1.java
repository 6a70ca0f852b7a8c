package unnamed;

/**
 * Stands in for the shrinker's merged class do1. Kind 7: the error context that ApplyChangeList hands its nested
 * change list: the outer context and the slot writer the changes are applied to.
 */
public class do1 implements l62 {
    public final l62 parent;
    public final s73 slots;
    public final byte kind;

    public do1(l62 parent, s73 slots, byte kind) {
        this.parent = parent;
        this.slots = slots;
        this.kind = kind;
    }
}
