package unnamed;

/** Stands in for kotlin.collections' SetsKt facade base class (SetOpsKt extends it). */
public abstract class SetFactory2 {
}
