package unnamed;

/** Stands in for androidx.compose.foundation.layout.Arrangement.Vertical; inert. */
public interface VerticalArrangement {
}
