package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stands in for the shrinker's name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
public class rf2 extends PluginGeneratedSerialDescriptor implements v33 {
    public rf2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement. */
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
