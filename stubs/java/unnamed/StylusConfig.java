package unnamed;

/**
 * Stands in for androidx.compose.ui.platform.ViewConfiguration.
 */
public interface StylusConfig {
}
