/*
 * Here INSTANCE is Java's Collections.emptySet(), not Kotlin's own EmptySet object.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stands in for kotlin.collections.EmptySet. */
public final class NoElementSet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private NoElementSet() {
    }
}
