package unnamed;

/** Stands in for the shrinker's merged class bx (kotlin coerceIn / launch helpers); nothing of it is called here. */
public class bx {
    public bx() {
    }
}
