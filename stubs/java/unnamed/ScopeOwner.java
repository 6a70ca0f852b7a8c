package unnamed;

/** Stands in for Compose's Modifier.Element (DiffCursor's items) and RememberObserver (ScopeHolder) under one name. */
public interface ScopeOwner {
    /** TaskCoroutine 12's scoped block (none by default). */
    default kotlin.jvm.functions.Function2<Object, Object, Object> getSource() {
        return null;
    }
}
