package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Stands in for the shrinker's holder of the sun.misc.Unsafe instance (atomicfu-style field access). */
public final class oi {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private oi() {
    }
}
