package unnamed;

/** Stands in for kotlin.collections' SetsKt facade base class (SetOpsKt extends it). */
public abstract class SetFactory2 {

    /** setOf(element). */
    public static java.util.Set setOf(String value) {
        return kotlin.collections.SetsKt.setOf(value);
    }
}
