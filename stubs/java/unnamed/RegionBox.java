package unnamed;

import android.graphics.Region;

/** Stands in for the accessibility code's region holder: an android.graphics.Region set from an IntRect. */
public final class RegionBox {
    public final Object region = new Region();

    public RegionBox(byte kind) {
    }

    public void set(IntRect rect) {
        ((Region) region).set(rect.a, rect.b, rect.c, rect.d);
    }
}
