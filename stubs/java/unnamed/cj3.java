package unnamed;

/**
 * Stands in for androidx.compose.ui.text.TextStyle (shrunk name cj3; inert in the stand-in).
 */
public final class cj3 extends TextAppearance {
}
