package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Vertical; inert. */
public interface VerticalAlign {
}
