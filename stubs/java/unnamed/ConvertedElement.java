package unnamed;

/** Stands in for the output element type (unidentified library) of ElementConverter. */
public interface ConvertedElement {
}
