/*
 * Returns the shared ModelSerializer instance as a KSerializer, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public SerializerProvider() {
    }

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
