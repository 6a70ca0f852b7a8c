package unnamed;

import java.util.LinkedHashMap;

/** Stands in for androidx.collection's MutableScatterMap (an empty hash map). */
public class EntryTable extends LinkedHashMap<Object, Object> {
}
