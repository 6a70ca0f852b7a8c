package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for the shrinker's name of kotlinx.serialization.KSerializer. */
public interface ee1 extends KSerializer<Object> {

    /** getDescriptor. */
    default kotlinx.serialization.descriptors.SerialDescriptor c() {
        return getDescriptor();
    }
}
