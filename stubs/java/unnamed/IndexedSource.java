package unnamed;

/** Stands in for the random-access list type (unidentified library) that IndexedIterator reads. */
public interface IndexedSource {
    int size();

    Object get(int index);
}
