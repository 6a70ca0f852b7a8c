package unnamed;

/**
 * Stands in for androidx.compose.ui.unit.LayoutDirection (shrunk name gf1).
 */
public enum gf1 {
    Ltr,
    Rtl
}
