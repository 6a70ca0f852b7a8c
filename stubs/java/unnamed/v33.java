package unnamed;

/** Stands in for the shrinker's name of kotlinx.serialization.descriptors.SerialDescriptor. */
public interface v33 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
