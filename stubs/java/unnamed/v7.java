package unnamed;

/** Stands in for androidx.compose.ui.Alignment under the shrinker's name. */
public interface v7 {
}
