/*
 * Serializer for an 11-field conversation record, driven by a descriptor built once in the static
 * block. deserialize accepts elements in whatever order the decoder reports them and records each
 * field it sees as one bit in a mask. That mask goes to the ConversationDto constructor together
 * with the values. serialize always writes id, and writes every other field only when the format
 * asks for defaults or the value differs from its default. childSerializers must list its codecs
 * in the same index order as the descriptor's elements.
 */
package unnamed;

public final class ConversationDtoSerializer implements DtoSerializer {
    public static final ConversationDtoSerializer INSTANCE = new ConversationDtoSerializer();
    private static final DescriptorInfo descriptor;

    static {
        // The count 11 must equal the number of addElement calls. The boolean marks an element as
        // optional, so id is the only required field.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.freemesy.android.core.network.dto.ConversationDto", INSTANCE, 11);
        generated.addElement("id", false);
        generated.addElement("listingId", true);
        generated.addElement("counterpartUserId", true);
        generated.addElement("role", true);
        generated.addElement("createdAt", true);
        generated.addElement("lastMessageAt", true);
        generated.addElement("activityAt", true);
        generated.addElement("unreadCount", true);
        generated.addElement("canSend", true);
        generated.addElement("reason", true);
        generated.addElement("blockedByViewer", true);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec string = StringCodec.INSTANCE;
        // The array follows descriptor index order. Entries 3, 5, 6 and 9 are nullable strings, 7
        // is an int, and 8 and 10 are booleans.
        return new ValueSerializer[]{string, string, string, Nullables.of(string), string, Nullables.of(string), Nullables.of(string), IntCodec.INSTANCE, BooleanCodec.INSTANCE, Nullables.of(string), BooleanCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor = ConversationDtoSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        String reason = null;
        String id = null;
        String listingId = null;
        String counterpartUserId = null;
        String role = null;
        String createdAt = null;
        String lastMessageAt = null;
        String activityAt = null;
        // Bit n is set once element n has been read. For example, a payload holding only id,
        // unreadCount and canSend gives 1 | 128 | 256 = 385.
        int mask = 0;
        int unreadCount = 0;
        boolean canSend = false;
        boolean blockedByViewer = false;
        while (reading) {
            // The decoder returns -1 when the structure has no more elements.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = structure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    listingId = structure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    counterpartUserId = structure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The value read so far for role is handed to the codec as the previous value;
                    // on a first read it is null.
                    role = (String) structure.decodeNullableElement(descriptor, 3, StringCodec.INSTANCE, role);
                    mask |= 8;
                    continue;
                case 4:
                    createdAt = structure.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    lastMessageAt = (String) structure.decodeNullableElement(descriptor, 5, StringCodec.INSTANCE, lastMessageAt);
                    mask |= 32;
                    continue;
                case 6:
                    activityAt = (String) structure.decodeNullableElement(descriptor, 6, StringCodec.INSTANCE, activityAt);
                    mask |= 64;
                    continue;
                case 7:
                    unreadCount = structure.decodeIntElement(descriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    canSend = structure.decodeBooleanElement(descriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    reason = (String) structure.decodeNullableElement(descriptor, 9, StringCodec.INSTANCE, reason);
                    mask |= 512;
                    continue;
                case 10:
                    blockedByViewer = structure.decodeBooleanElement(descriptor, 10);
                    mask |= 1024;
                    continue;
                // Any index outside 0 to 10 is reported through Checks.unknownField, and
                // deserialize then returns null.
                default:
                    Checks.unknownField(index);
                    return null;
            }
        }
        structure.endStructure(descriptor);
        // The mask goes to the constructor along with the values, so it receives which fields were
        // present in the input.
        return new ConversationDto(mask, id, listingId, counterpartUserId, role, createdAt, lastMessageAt, activityAt, unreadCount, canSend, reason, blockedByViewer);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ConversationDto dto = (ConversationDto) value;
        dto.getClass();
        DescriptorInfo descriptor = ConversationDtoSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        String id = dto.id;
        boolean blockedByViewer = dto.blockedByViewer;
        String reason = dto.reason;
        boolean canSend = dto.canSend;
        int unreadCount = dto.unreadCount;
        String activityAt = dto.activityAt;
        String lastMessageAt = dto.lastMessageAt;
        String createdAt = dto.createdAt;
        String role = dto.role;
        String counterpartUserId = dto.counterpartUserId;
        String listingId = dto.listingId;
        // id has no default, so it is written unconditionally.
        output.encodeStringElement(descriptor, 0, id);
        // Default values are written only when the format asks for them.
        if (output.shouldEncodeDefaults(descriptor) || !Helpers.areEqual(listingId, "")) {
            output.encodeStringElement(descriptor, 1, listingId);
        }
        // Non-null string fields count as default when equal to "". With defaults off, a
        // counterpartUserId of "" is left out of the output.
        if (output.shouldEncodeDefaults(descriptor) || !Helpers.areEqual(counterpartUserId, "")) {
            output.encodeStringElement(descriptor, 2, counterpartUserId);
        }
        // Nullable fields count as default when null. For example, with role null and defaults
        // off, element 3 is omitted.
        if (output.shouldEncodeDefaults(descriptor) || role != null) {
            output.encodeNullableElement(descriptor, 3, StringCodec.INSTANCE, role);
        }
        if (output.shouldEncodeDefaults(descriptor) || !Helpers.areEqual(createdAt, "")) {
            output.encodeStringElement(descriptor, 4, createdAt);
        }
        if (output.shouldEncodeDefaults(descriptor) || lastMessageAt != null) {
            output.encodeNullableElement(descriptor, 5, StringCodec.INSTANCE, lastMessageAt);
        }
        if (output.shouldEncodeDefaults(descriptor) || activityAt != null) {
            output.encodeNullableElement(descriptor, 6, StringCodec.INSTANCE, activityAt);
        }
        // An unreadCount of 0 is omitted unless defaults are requested; a count of 3 is always
        // written.
        if (output.shouldEncodeDefaults(descriptor) || unreadCount != 0) {
            output.encodeIntElement(7, unreadCount, descriptor);
        }
        // Boolean fields are written only when true, unless the format asks for defaults.
        if (output.shouldEncodeDefaults(descriptor) || canSend) {
            output.encodeBooleanElement(descriptor, 8, canSend);
        }
        if (output.shouldEncodeDefaults(descriptor) || reason != null) {
            output.encodeNullableElement(descriptor, 9, StringCodec.INSTANCE, reason);
        }
        if (output.shouldEncodeDefaults(descriptor) || blockedByViewer) {
            output.encodeBooleanElement(descriptor, 10, blockedByViewer);
        }
        output.endStructure(descriptor);
    }
}
