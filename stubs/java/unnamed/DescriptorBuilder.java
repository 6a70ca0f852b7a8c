package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under an invented name. */
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
