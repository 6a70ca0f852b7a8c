package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Horizontal; inert. */
public interface HorizontalAlign {
}
