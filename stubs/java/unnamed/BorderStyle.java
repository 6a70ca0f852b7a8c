package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.Shape. Shapes are inert values in the stand-in.
 */
public interface BorderStyle extends ShapeSpec {
}
