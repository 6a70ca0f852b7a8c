package unnamed;

/** Stands in for Compose's Modifier.Element (DiffCursor's items) and RememberObserver (ScopeHolder) under one name. */
public interface ScopeOwner {
}
