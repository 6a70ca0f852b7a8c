package unnamed;

/** Stands in for kotlinx.serialization.descriptors.SerialDescriptor under an invented name. */
public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
