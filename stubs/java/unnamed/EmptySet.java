package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.EmptySet. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }

    /** The same set under ListingFormScreens' name. */
    public static final Set instance = INSTANCE;
}
