package unnamed;

/** Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal; inert. */
public interface HorizontalArrangement {
}
