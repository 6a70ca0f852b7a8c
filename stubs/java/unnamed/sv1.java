package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier under its shrunk name.
 */
public interface sv1 {
}
