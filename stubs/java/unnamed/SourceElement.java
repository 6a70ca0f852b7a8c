package unnamed;

/** Stands in for the input element type (unidentified library) of ElementConverter. */
public interface SourceElement {
}
