package unnamed;

/** Stands in for androidx.compose.ui.Alignment (two-axis); inert. */
public interface BoxAlign {
}
