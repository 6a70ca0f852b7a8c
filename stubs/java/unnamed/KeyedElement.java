package unnamed;

/** Stands in for a library marker interface that the shrinker merged into AuthUtils; it has no called member. */
public interface KeyedElement {
}
