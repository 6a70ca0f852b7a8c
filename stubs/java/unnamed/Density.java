package unnamed;

/** Stands in for androidx.compose.ui.unit.Density under this name; NodeSetting is the same type under another. */
public interface Density extends NodeSetting {

    /** roundToPx of a dp value (one pixel per dp in the stand-in). */
    default int Q(float dp) {
        return Math.round(dp);
    }
}
