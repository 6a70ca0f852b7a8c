package unnamed;

/** kotlin's buildList builder (createListBuilder / build) under DelegatingAction's names: a plain list that is built in place. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static ValidationList create() {
        return new ValidationList();
    }

    public static ValidationList build(ValidationList list) {
        return list;
    }
}

/** The list that ListBuilders builds. */
@SuppressWarnings({"rawtypes", "serial"})
final class ValidationList extends java.util.ArrayList {
}
