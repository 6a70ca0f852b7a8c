package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier. Modifiers are inert values in the stand-in.
 */
public interface Modifier extends sv1 {
    Companion Companion = new Companion();

    /** The empty modifier (Modifier.Companion). */
    final class Companion implements Modifier {
        private Companion() {
        }
    }

    default Modifier then(Modifier other) {
        return this;
    }

    /** Modifier.Node under its own name; NodeBase is the node under the stand-in's. */
    class Node extends NodeBase {
    }
}
