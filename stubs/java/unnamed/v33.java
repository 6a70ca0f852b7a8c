package unnamed;

/** Stands in for the shrinker's name of kotlinx.serialization.descriptors.SerialDescriptor. */
public interface v33 extends kotlinx.serialization.descriptors.SerialDescriptor {
    /** isElementOptional. */
    default boolean k(int index) {
        return isElementOptional(index);
    }

    /** getElementDescriptor. */
    default v33 j(int index) {
        return SerialDescriptorView.of(getElementDescriptor(index));
    }

    /** isNullable. */
    default boolean h() {
        return isNullable();
    }
}
