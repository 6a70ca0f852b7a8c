/*
 * Turns OwnerListingDto into a structured format and back one element at a time, using each
 * field's position in NAMES as its index. The static block builds the descriptor once, and
 * decoding, encoding and the child table all share it along with the NULLABLE mask. That mask
 * decides, index by index, whether a value takes the nullable call or the non-null one. Decoding
 * collects values into an array plus a seen bitmask and passes both to the DTO's bitmask
 * constructor. Encoding walks the fields in the same order against a table of defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-form serializer of OwnerListingDto: 17 elements in field order, id (0) required; attributes and media
 * use the DTO's lazy child serializers (slots 12 and 13). A value equal to its default is written only when the
 * format asks for defaults.
 */
public final class OwnerListingDtoSerializer implements dz0 {
    public static final OwnerListingDtoSerializer INSTANCE = new OwnerListingDtoSerializer();
    /**
     * A field's position here is its index in the child table, in values, in defaults and in the
     * constructor arguments, so reordering one without the others pairs fields with the wrong
     * data.
     */
    private static final String[] NAMES = {"id", "title", "description", "categoryId", "subcategoryId", "status",
        "condition", "priceAmount", "priceCurrency", "priceType", "cityId", "locationText", "attributes", "media",
        "createdAt", "updatedAt", "publishedAt"};
    // Elements that may hold null.
    private static final int NULLABLE = (1 << 4) | (1 << 6) | (1 << 7) | (1 << 10) | (1 << 11) | (1 << 16);
    private static final v33 descriptor;

    static {
        rf2 pluginDescriptor = new rf2("com.freemesy.android.core.network.dto.OwnerListingDto", INSTANCE, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // The flag is false only for index 0, which matches id being the one required element.
            pluginDescriptor.l(NAMES[i], i != 0);
        }
        descriptor = pluginDescriptor;
    }

    @Override
    public final ee1[] a() {
        sb3 string = sb3.a;
        ee1 text = zq.w(StringSerializer.INSTANCE);
        // Each slot must line up with NAMES. The zq.w-wrapped serializers sit at indices 4, 6, 7,
        // 10, 11 and 16, exactly the bits set in NULLABLE.
        return new ee1[]{string, string, string, string, text, string, text, zq.w(DoubleSerializer.INSTANCE), string,
            string, text, text, (ee1) OwnerListingDto.childSerializers[12].getValue(),
            (ee1) OwnerListingDto.childSerializers[13].getValue(), string, string, text};
    }

    @Override
    public final Object b(w90 decoder) {
        ee1[] children = a();
        n30 composite = decoder.A(descriptor);
        Object[] values = new Object[NAMES.length];
        int seen = 0;
        while (true) {
            int index = composite.h(descriptor);
            // An index of -1 ends the element loop.
            if (index == -1) {
                break;
            }
            // An index outside 0..16 is handed to gm1.d, and this method then returns null instead
            // of a DTO.
            if (index < 0 || index >= NAMES.length) {
                gm1.d(index);
                return null;
            }
            // For example, priceAmount at index 7 gives 1<<7 = 128, which is in the mask, so it
            // takes the nullable call; status at index 5 gives 32, which is not.
            if ((NULLABLE & (1 << index)) != 0) {
                values[index] = composite.g(descriptor, index, children[index], values[index]);
            } else {
                values[index] = composite.u(descriptor, index, children[index], values[index]);
            }
            // Only decoded indices get their bit set. A field that never arrived stays null in
            // values, and the constructor can see from seen that it was absent.
            seen |= 1 << index;
        }
        composite.p(descriptor);
        // The casts follow NAMES order: index 12 is the attributes Map and index 13 the media
        // List.
        return new OwnerListingDto(seen, (String) values[0], (String) values[1], (String) values[2], (String) values[3],
            (String) values[4], (String) values[5], (String) values[6], (Double) values[7], (String) values[8],
            (String) values[9], (String) values[10], (String) values[11], (java.util.Map) values[12],
            (java.util.List) values[13], (String) values[14], (String) values[15], (String) values[16]);
    }

    @Override
    public final v33 c() {
        return descriptor;
    }

    @Override
    public final void d(jr1 encoder, Object value) {
        OwnerListingDto dto = (OwnerListingDto) value;
        ee1[] children = a();
        // This is in NAMES order too, so listingId fills element 0, "id".
        Object[] values = {dto.listingId, dto.title, dto.description, dto.categoryId, dto.subcategoryId, dto.status,
            dto.condition, dto.priceAmount, dto.priceCurrency, dto.priceType, dto.cityId, dto.locationText,
            dto.attributes, dto.media, dto.createdAt, dto.updatedAt, dto.publishedAt};
        // There is one default per index. For example, priceCurrency "SYP" leaves element 8 out
        // unless composite.X(descriptor) is true, while any other currency is always written.
        Object[] defaults = {null, "", "", "", null, "", null, null, "SYP", "cash", null, null, MapsKt.emptyMap(),
            CollectionsKt.emptyList(), "", "", null};
        jr1 composite = encoder.k(descriptor);
        for (int i = 0; i < values.length; i++) {
            // id is always written.
            if (i != 0 && !composite.X(descriptor) && Intrinsics.areEqual(values[i], defaults[i])) {
                continue;
            }
            if ((NULLABLE & (1 << i)) != 0) {
                composite.C(descriptor, i, children[i], values[i]);
            } else {
                composite.D(descriptor, i, children[i], values[i]);
            }
        }
        composite.J(descriptor);
    }
}
