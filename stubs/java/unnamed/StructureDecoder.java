package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/** Stands in for kotlinx.serialization.encoding.CompositeDecoder (members in ReadCursor). */
public final class StructureDecoder extends ReadCursor {
    StructureDecoder(CompositeDecoder real) {
        super(real);
    }
}
