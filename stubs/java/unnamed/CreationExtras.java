package unnamed;

/** Stands in for lifecycle's MutableCreationExtras under the name SemanticsUtils gives it (a map of extras by key). */
public final class CreationExtras extends j80 {
    public CreationExtras(j80 initial) {
        a.putAll(initial.a);
    }

    @Override
    public Object a(i80 key) {
        return a.get(key);
    }
}
