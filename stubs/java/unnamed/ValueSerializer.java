package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx.serialization.KSerializer under an invented name. */
public interface ValueSerializer extends KSerializer<Object> {
}
