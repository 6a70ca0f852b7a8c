package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization.modules.SerializersModule (a sealed class, so a wrapper) under an invented name. */
public final class SerialModule {
    public final SerializersModule module;

    public SerialModule(SerializersModule module) {
        this.module = module;
    }
}
