/*
 * Hands out the DtoSerializer singleton as a KSerializer; every call returns that same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
