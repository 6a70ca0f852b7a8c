package unnamed;

/**
 * Stands in for androidx.compose.runtime.Composer under its own name; part of the chain
 * ty0 <- UiComposer <- Composer <- ComposeSession.
 */
public class Composer extends UiComposer {

    /** startRestartGroup. */
    public ty0 Z(int key) {
        return startRestartGroup(key);
    }

    /** startReplaceGroup under its older name. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** changed(Boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** startDefaults. */
    public void V() {
        startDefaults();
    }

    /** getDefaultsInvalid. */
    public boolean z() {
        return defaultsInvalid();
    }

    /** endDefaults. */
    public void q() {
        endDefaults();
    }

    /** endRestartGroup. */
    public RestartScope t() {
        return endRestartGroup();
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(Boolean). */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** changed(Int). */
    public boolean changedInt(int value) {
        return changed(value);
    }
}
