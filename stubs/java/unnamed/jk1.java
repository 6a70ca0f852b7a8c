package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a merged lambda class under the shrinker's name; kind 9 (the one the build makes) is
 * OnBackPressedDispatcher's lazy event dispatcher, whose fallback is the dispatcher's own.
 */
public final class jk1 implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public jk1(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new o42(((q42) target).a);
    }
}
