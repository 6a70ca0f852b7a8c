package unnamed;

/** Stands in for kotlinx.coroutines.Unconfined: the dispatcher that needs no dispatch. */
public interface DispatcherMarker {
}
