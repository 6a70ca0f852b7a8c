package unnamed;

/**
 * Stands in for androidx.navigationevent's input base (a source of back events): setEnabled tells it whether an
 * enabled handler waits; a back it receives goes to the processor it was added to.
 */
public abstract class BackCallbackHolder {
    mo processor;

    public abstract void setEnabled(boolean enabled);

    public void dispatchBack() {
        if (processor != null) {
            processor.dispatchBack();
        }
    }
}
