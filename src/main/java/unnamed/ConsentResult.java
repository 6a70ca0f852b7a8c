package unnamed;

/** How a completed consent request ended. */
public abstract class ConsentResult {
}
