package unnamed;

/** Stands in for androidx.compose.ui.graphics.Shape under the name SemanticsUtils gives it. */
public interface Shape extends BorderStyle {
}
