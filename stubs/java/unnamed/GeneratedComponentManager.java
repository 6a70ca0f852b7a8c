package unnamed;

/** Stands in for Hilt's GeneratedComponentManager: something that holds a generated component (the application holds the graph). */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
