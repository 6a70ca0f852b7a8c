/*
 * Supplies the four padding values; the left and right ones depend on a gf1 value passed by the
 * caller.
 */
package unnamed;

public interface PaddingProvider {
    float calculateLeftPadding(gf1 painter);
    float calculateRightPadding(gf1 painter);
    float calculateTopPadding();
    float calculateBottomPadding();
}
