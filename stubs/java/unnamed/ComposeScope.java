package unnamed;

/**
 * Stands in for the Compose composer where the code names it ComposeScope.
 */
public interface ComposeScope {
}
