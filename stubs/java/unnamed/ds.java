package unnamed;

/** Stands in for androidx.compose.ui.graphics.Brush under the shrinker's name. */
public interface ds {
}
