package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stands in for the shrinker's name of kotlin.LazyThreadSafetyMode (only the mode used). */
public enum zj1 {
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION);

    final LazyThreadSafetyMode real;

    zj1(LazyThreadSafetyMode real) {
        this.real = real;
    }
}
