package unnamed;

/** Stands in for the base type (unidentified library) that ElementConverter extends. */
public interface ElementHandler {
}
