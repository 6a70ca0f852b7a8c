package unnamed;

/**
 * Stands in for androidx.compose.foundation.shape.CornerSize.
 */
public interface CornerValue {
}
