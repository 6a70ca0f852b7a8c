package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/** Stands in for kotlinx.serialization.encoding.CompositeDecoder (members in ReadCursor). */
public final class n30 extends ReadCursor {
    n30(CompositeDecoder real) {
        super(real);
    }
}
