/*
 * Reads and writes ConversationsMetaDto, which has a single element, nextCursor, at index 0,
 * handled with x61.a. b and d both use index 0. Decoding loops over the elements until the end
 * marker and records in a bitmask whether the cursor was present. Encoding can leave a null cursor
 * out.
 */
package unnamed;

public final class ConversationsMetaDtoSerializer implements dz0 {
    public static final ConversationsMetaDtoSerializer INSTANCE = new ConversationsMetaDtoSerializer();
    private static final v33 descriptor;

    static {
        rf2 serialDescriptor = new rf2("com.freemesy.android.core.network.dto.ConversationsMetaDto", INSTANCE, 1);
        serialDescriptor.l("nextCursor", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ee1[] a() {
        // There is one entry for the single element, built from x61.a through zq.w.
        return new ee1[]{zq.w(x61.a)};
    }

    @Override
    public final Object b(w90 decoder) {
        v33 descriptor = ConversationsMetaDtoSerializer.descriptor;
        n30 cursor = decoder.A(descriptor);
        boolean reading = true;
        // Bit 0 marks nextCursor as present.
        int seen = 0;
        z61 nextCursor = null;
        while (reading) {
            int elementIndex = cursor.h(descriptor);
            // An index of -1 ends the loop. Index 0 is the only element handled.
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    nextCursor = (z61) cursor.g(descriptor, 0, x61.a, nextCursor);
                    // Setting bit 0 lets the ConversationsMetaDto constructor tell a decoded
                    // cursor from an absent one, even when the decoded value is null.
                    seen = 1;
                    continue;
                }
                // Any other index is passed to gm1.d, and decoding returns null without calling
                // cursor.p.
                gm1.d(elementIndex);
                return null;
            }
            reading = false;
        }
        cursor.p(descriptor);
        return new ConversationsMetaDto(seen, nextCursor);
    }

    @Override
    public final v33 c() {
        return descriptor;
    }

    @Override
    public final void d(jr1 encoder, Object value) {
        ConversationsMetaDto meta = (ConversationsMetaDto) value;
        z61 nextCursor = meta.nextCursor;
        v33 descriptor = ConversationsMetaDtoSerializer.descriptor;
        jr1 output = encoder.k(descriptor);
        // A non-null cursor is always written. A null cursor is written only when
        // output.X(descriptor) returns true.
        if (output.X(descriptor) || nextCursor != null) {
            output.C(descriptor, 0, x61.a, nextCursor);
        }
        output.J(descriptor);
    }
}
