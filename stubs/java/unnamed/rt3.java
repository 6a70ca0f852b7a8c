package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.WindowInsets (shrunk name rt3; inert in the stand-in).
 */
public interface rt3 {
}
