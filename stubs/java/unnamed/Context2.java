package unnamed;

/** Stands in for Compose runtime's OperationErrorContext under the name ValueEmitter2 gives it (l62 is the shrunk one). */
public interface Context2 extends l62 {
}
