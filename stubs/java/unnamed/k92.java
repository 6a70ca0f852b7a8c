package unnamed;

/**
 * Stands in for the Material value that the shrinker folded into s7.b (what s7.b provides to its content); inert in
 * the stand-in.
 */
public final class k92 {
}
