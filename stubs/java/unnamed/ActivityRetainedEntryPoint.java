package unnamed;

/** Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (read from the application's graph). */
public interface ActivityRetainedEntryPoint {
}
