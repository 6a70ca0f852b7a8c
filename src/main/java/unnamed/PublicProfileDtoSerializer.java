/*
 * Converts PublicProfileDto to and from an encoded structure through one six-element descriptor.
 * deserialize reads elements in whatever order the decoder reports their indexes and records which
 * ones it saw in a bit mask. That mask goes to the DTO constructor together with the values.
 * serialize always writes id. It writes the other fields only when they differ from the values
 * treated as defaults, or when the encoder asks for defaults.
 */
package unnamed;

public final class PublicProfileDtoSerializer
        implements ModelSerializer
{
    public static final PublicProfileDtoSerializer INSTANCE = new PublicProfileDtoSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element indexes 0 to 5 follow the order added here, and they must match childSerializers
        // and the indexes used in both methods. Every element except id is marked optional.
        GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.freemesy.android.core.network.dto.PublicProfileDto", INSTANCE, 6);
        serialDesc.addElement("id", false);
        serialDesc.addElement("displayName", true);
        serialDesc.addElement("cityId", true);
        serialDesc.addElement("sellerType", true);
        serialDesc.addElement("avatarUrl", true);
        serialDesc.addElement("memberSinceYear", true);
        descriptor = serialDesc;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer string = StringValueSerializer.INSTANCE;
        // Position n serializes element n. Elements 0 and 3 are non-null strings, elements 1, 2
        // and 4 are nullable strings, and element 5 is an int.
        return new ValueSerializer[]{string, SerializerWrappers.nullable(string), SerializerWrappers.nullable(string), string, SerializerWrappers.nullable(string), IntValueSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = PublicProfileDtoSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit n is set once element n has been read. For example, input holding only id and
        // memberSinceYear gives 1 | 32, which is 33.
        int seenMask = 0;
        int memberSinceYear = 0;
        String id = null;
        String displayName = null;
        String cityId = null;
        String sellerType = null;
        String avatarUrl = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // The decoder returns -1 when no elements are left, and that ends the loop.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.decodeString(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The current value is passed in as the previous one, so if the element
                    // appears again the decoder can build on it.
                    displayName = (String) input.decodeNullable(descriptor, 1, StringValueSerializer.INSTANCE, displayName);
                    seenMask |= 2;
                    continue;
                case 2:
                    cityId = (String) input.decodeNullable(descriptor, 2, StringValueSerializer.INSTANCE, cityId);
                    seenMask |= 4;
                    continue;
                case 3:
                    sellerType = input.decodeString(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    avatarUrl = (String) input.decodeNullable(descriptor, 4, StringValueSerializer.INSTANCE, avatarUrl);
                    seenMask |= 16;
                    continue;
                case 5:
                    memberSinceYear = input.decodeInt(descriptor, 5);
                    seenMask |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 goes to Errors.unknownIndex, and no DTO is built.
                    Errors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new PublicProfileDto(seenMask, id, displayName, cityId, sellerType, avatarUrl, memberSinceYear);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PublicProfileDto profile = (PublicProfileDto) value;
        TypeDescriptor serialDesc = PublicProfileDtoSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(serialDesc);
        String id = profile.id;
        int memberSinceYear = profile.memberSinceYear;
        String avatarUrl = profile.avatarUrl;
        String sellerType = profile.sellerType;
        String cityId = profile.cityId;
        String displayName = profile.displayName;
        // id is written in every case, because it is the one element not marked optional.
        output.encodeString(serialDesc, 0, id);
        if (output.shouldEncodeDefaults(serialDesc) || displayName != null) {
            output.encodeNullable(serialDesc, 1, StringValueSerializer.INSTANCE, displayName);
        }

        if (output.shouldEncodeDefaults(serialDesc) || cityId != null) {
            output.encodeNullable(serialDesc, 2, StringValueSerializer.INSTANCE, cityId);
        }

        // sellerType is left out when it equals "private", the value that this method treats as
        // its default.
        if (output.shouldEncodeDefaults(serialDesc) || !FontUtils.areEqual(sellerType, "private")) {
            output.encodeString(serialDesc, 3, sellerType);
        }

        if (output.shouldEncodeDefaults(serialDesc) || avatarUrl != null) {
            output.encodeNullable(serialDesc, 4, StringValueSerializer.INSTANCE, avatarUrl);
        }

        // A memberSinceYear of 0 is left out unless defaults are requested.
        if (output.shouldEncodeDefaults(serialDesc) || memberSinceYear != 0) {
            output.encodeInt(5, memberSinceYear, serialDesc);
        }

        output.endStructure(serialDesc);
    }
}
