package unnamed;

/** Stands in for androidx.compose.ui.unit.Density under this name; NodeSetting is the same type under another. */
public interface Density extends NodeSetting {
}
