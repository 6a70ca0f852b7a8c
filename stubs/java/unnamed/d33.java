package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: a is set(key, value). */
public interface d33 {
    void a(c33 key, Object value);
}
