package unnamed;

/** Stands in for kotlin.reflect.KProperty (the semantics properties' delegated-property table). */
public interface de1 {
}
