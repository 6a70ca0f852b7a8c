package unnamed;

/** Stands in for androidx.compose.ui.text.TextStyle under the name SemanticsUtils gives it; inert. */
public class TextAppearance {
}
