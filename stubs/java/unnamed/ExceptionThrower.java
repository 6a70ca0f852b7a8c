package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Shrinker holder; here only kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException. */
public final class ExceptionThrower {
    private ExceptionThrower() {
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
