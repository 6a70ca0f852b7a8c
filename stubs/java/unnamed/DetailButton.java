package unnamed;

import kotlinx.coroutines.DebugStringsKt;

/** Stands in for the shrinker's merged static class DetailButton; identityHash is kotlinx's hexAddress. */
public final class DetailButton {
    private DetailButton() {
    }

    public static String identityHash(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    /** kotlinx StateFlowKt.MutableStateFlow. */
    public static sa3 h(Object value) {
        return CallUtil.mutableStateFlow(value);
    }
}
