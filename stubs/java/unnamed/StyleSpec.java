package unnamed;

/**
 * Stands in for androidx.compose.material3.IconButtonColors (inert in the stand-in).
 */
public final class StyleSpec {
}
