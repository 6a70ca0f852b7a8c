package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/** Stands in for kotlin's KMutableCollection marker under the shrinker's name. */
public interface yd1 extends KMutableCollection {
}
