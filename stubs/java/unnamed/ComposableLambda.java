package unnamed;

/** Stands in for androidx.compose.runtime.internal.ComposableLambda; the stand-in runtime's ContentDescriptor is one. */
public interface ComposableLambda {
}
