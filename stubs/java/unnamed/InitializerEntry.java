package unnamed;

/** Stands in for lifecycle's ViewModelInitializer: a view-model class and the function that makes it from the extras. */
public final class InitializerEntry {
    public final TypeRef modelClass;
    public final ClickAction factory;

    public InitializerEntry(TypeRef modelClass, ClickAction factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
