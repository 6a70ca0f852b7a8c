package unnamed;

/** Stands in for an entry type of a library map whose empty array SemanticsUtils keeps. */
public final class EntryItem {
}
