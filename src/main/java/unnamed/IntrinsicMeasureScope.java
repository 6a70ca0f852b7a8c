/*
 * Extends Density with the current layout direction and a flag telling whether measurement runs in
 * a lookahead pass.
 */
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    gf1 getLayoutDirection();

    boolean isLookingAhead();
}
