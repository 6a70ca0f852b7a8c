/*
 * Acts as a marker type: any two ClassMarker instances are equal, and every one has the same hash,
 * derived from the class object alone.
 */
package unnamed;

import java.util.Arrays;

public final class ClassMarker implements xg
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ClassMarker;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { ClassMarker.class });
    }
}
