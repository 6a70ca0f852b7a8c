/*
 * Subclass of wb0 that adds one mutable vb0 field, sheetState.
 */
package unnamed;

public final class DetailBottomSheet extends wb0 {
    public vb0 sheetState;
}
