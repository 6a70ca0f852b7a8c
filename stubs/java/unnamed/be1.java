package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Stands in for kotlin's KMutableSet marker under the shrinker's name. */
public interface be1 extends KMutableSet {
}
