/*
 * Decodes and re-encodes the API's DTOs through their serializer INSTANCE objects and companion
 * serializer() accessors, using the Json that ValueFactories builds from JsonSetup. The decode and
 * encode helpers cast to KSerializer<Object>, so one generic pair serves every DTO, and
 * assertMissing demands a MissingFieldException naming the field. Together the tests pin the Json
 * rules in use: unknown keys are skipped, absent keys take defaults, and nulls and values equal to
 * their defaults are left out on encode. The last test covers the edit-state text through
 * JsonCodec, which gives null for malformed, incomplete or oversized input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Round trips through the first commit's generated serializers with the API client's Json. */
public class DtoSerializersTest {
    /**
     * JsonSetup takes a byte here, so the Java call casts the 1 that the Kotlin tests pass.
     */
    private static final Json JSON = ValueFactories.json(new JsonSetup((byte) 1));

    @SuppressWarnings("unchecked")
    private static <T> T decode(KSerializer<?> serializer, String text) {
        // The unchecked cast lets a wildcard serializer decode; T is inferred from the assignment,
        // so a wrong type fails with ClassCastException where the value is used.
        return (T) JSON.decodeFromString((KSerializer<Object>) serializer, text);
    }

    @SuppressWarnings("unchecked")
    private static String encode(KSerializer<?> serializer, Object value) {
        return JSON.encodeToString((KSerializer<Object>) serializer, value);
    }

    private static void assertMissing(KSerializer<?> serializer, String text, String field) {
        try {
            decode(serializer, text);
            fail("decoded without " + field);
        } catch (MissingFieldException e) {
            // The message must name the expected field, so the test also fails if some other
            // required field is the one reported.
            assertTrue(e.getMessage(), e.getMessage().contains(field));
        }
    }

    @Test
    public void conversationKeepsKeysOrderAndOmitsDefaults() {
        String full = "{\"id\":\"c1\",\"listingId\":\"l1\",\"counterpartUserId\":\"u2\",\"role\":\"buyer\","
                + "\"createdAt\":\"2024-01-01\",\"lastMessageAt\":\"2024-01-02\",\"activityAt\":\"2024-01-03\","
                + "\"unreadCount\":4,\"canSend\":true,\"reason\":\"r\",\"blockedByViewer\":true}";
        ConversationDto dto = decode(ConversationDtoSerializer.INSTANCE, full);
        assertEquals(4, dto.unreadCount);
        assertEquals("u2", dto.counterpartUserId);
        // With every field set, the re-encoded text equals the input exactly, so no key is
        // renamed, reordered or dropped.
        assertEquals(full, encode(ConversationDtoSerializer.INSTANCE, dto));

        // The unknown nested key is skipped rather than failing the decode.
        ConversationDto sparse = decode(ConversationDtoSerializer.INSTANCE, "{\"id\":\"c2\",\"unknown\":{\"x\":1}}");
        assertEquals("", sparse.listingId);
        assertNull(sparse.activityAt);
        assertEquals(0, sparse.unreadCount);
        // The defaults (empty listingId, null activityAt, 0 unreadCount) are not written back,
        // leaving only id.
        assertEquals("{\"id\":\"c2\"}", encode(ConversationDtoSerializer.INSTANCE, sparse));
        assertMissing(ConversationDtoSerializer.INSTANCE, "{\"listingId\":\"l\"}", "id");
        // The companion (SerializerAccess) hands out the same serializer.
        assertSame(ConversationDtoSerializer.INSTANCE, ConversationDto.Companion.serializer());
    }

    @Test
    public void startedConversationNestsConversationAndMessage() {
        String text = "{\"conversation\":{\"id\":\"c1\",\"unreadCount\":1},"
                + "\"message\":{\"id\":\"m1\",\"senderId\":\"u1\",\"text\":\"hi\",\"createdAt\":\"t\"}}";
        // The companion accessor and INSTANCE are used interchangeably across these tests.
        StartedConversationDataDto dto = decode(StartedConversationDataDto.Companion.serializer(), text);
        assertEquals("c1", dto.conversation.id);
        assertEquals("hi", dto.message.text);
        assertEquals(text, encode(StartedConversationDataDtoSerializer.INSTANCE, dto));

        StartedConversationDataDto bare = decode(StartedConversationDataDtoSerializer.INSTANCE, "{\"conversation\":{\"id\":\"c1\"}}");
        assertNull(bare.message);
        // message is optional, decodes to null when absent, and is then left out again.
        assertEquals("{\"conversation\":{\"id\":\"c1\"}}", encode(StartedConversationDataDtoSerializer.INSTANCE, bare));
        assertMissing(StartedConversationDataDtoSerializer.INSTANCE, "{\"message\":{\"id\":\"m1\"}}", "conversation");
    }

    @Test
    public void conversationsMetaCarriesTheCursor() {
        String text = "{\"nextCursor\":{\"activityAt\":\"2024-01-03\",\"id\":\"c9\"}}";
        ConversationsMetaDto meta = decode(ConversationsMetaDtoSerializer.INSTANCE, text);
        assertEquals("c9", meta.nextCursor.id);
        assertEquals(text, encode(ConversationsMetaDtoSerializer.INSTANCE, meta));
        // An explicit null decodes the same as an absent key.
        assertNull(((ConversationsMetaDto) decode(ConversationsMetaDtoSerializer.INSTANCE, "{\"nextCursor\":null}")).nextCursor);
        assertEquals("{}", encode(ConversationsMetaDtoSerializer.INSTANCE, new ConversationsMetaDto(null)));
        // Inside the cursor, id is required even though activityAt is present.
        assertMissing(ConversationsMetaDtoSerializer.INSTANCE, "{\"nextCursor\":{\"activityAt\":\"t\"}}", "id");
    }

    @Test
    public void authRepliesTakeTheirDefaults() {
        OtpStartDataDto otp = decode(OtpStartDataDtoSerializer.INSTANCE, "{\"challengeId\":\"ch\",\"resendAvailableAt\":\"r\"}");
        // expiresAt falls back to an empty string when absent and is not written back.
        assertEquals("", otp.expiresAt);
        assertEquals("{\"challengeId\":\"ch\",\"resendAvailableAt\":\"r\"}", encode(OtpStartDataDtoSerializer.INSTANCE, otp));
        assertMissing(OtpStartDataDtoSerializer.INSTANCE, "{\"expiresAt\":\"e\"}", "challengeId");

        // The decoded value holds the email and a true phone flag; the other two flags default to
        // false, and encoding yields just the two input keys.
        bu1 methods = decode(MethodsDataDtoSerializer.INSTANCE, "{\"email\":\"a@b.c\",\"phone\":true}");
        assertEquals("a@b.c", methods.a);
        assertTrue(methods.d && !methods.b && !methods.c);
        assertEquals("{\"email\":\"a@b.c\",\"phone\":true}", encode(MethodsDataDtoSerializer.INSTANCE, methods));

        // An empty object decodes to status pending and applied true; both equal their defaults,
        // so re-encoding gives {}.
        AccountDeletionDataDto deletion = decode(AccountDeletionDataSerializer.INSTANCE, "{}");
        assertEquals("pending", deletion.status);
        assertTrue(deletion.applied);
        assertEquals("{}", encode(AccountDeletionDataSerializer.INSTANCE, deletion));
        // Only applied, at false, differs from its default, so it is the one key written; the
        // empty second argument is left out as a default too.
        assertEquals("{\"applied\":false}", encode(AccountDeletionDataSerializer.INSTANCE, new AccountDeletionDataDto("pending", "", false)));
    }

    @Test
    public void publicProfileDefaultsSellerTypeToPrivate() {
        String text = "{\"id\":\"u1\",\"displayName\":\"Sam\",\"sellerType\":\"business\",\"memberSinceYear\":2021}";
        PublicProfileDto profile = decode(PublicProfileDto.Companion.serializer(), text);
        assertEquals(2021, profile.memberSinceYear);
        assertEquals(text, encode(PublicProfileDtoSerializer.INSTANCE, profile));
        PublicProfileDto plain = decode(PublicProfileDtoSerializer.INSTANCE, "{\"id\":\"u2\"}");
        // With sellerType absent the profile counts as private, and that default is not written
        // back.
        assertEquals("private", plain.sellerType);
        assertEquals("{\"id\":\"u2\"}", encode(PublicProfileDtoSerializer.INSTANCE, plain));
    }

    @Test
    public void adDraftKeepsJsonValuesAndListDefaults() {
        String text = "{\"title\":\"Bike\",\"price\":120.5,\"formFields\":{\"gears\":\"21\",\"size\":26},"
                + "\"warnings\":[\"w1\"],\"transaction\":\"sale\",\"attributes\":{\"color\":\"red\"},\"sourceFacts\":null}";
        AdDraftDto draft = decode(AdDraftDto.Companion.serializer(), text);
        // price decodes to a boxed Double.
        assertEquals(Double.valueOf(120.5), draft.price);
        assertEquals("[w1]", draft.warnings.toString());
        assertTrue(draft.missingFields.isEmpty());
        // warnings is a list of plain strings, so its toString has no quotes, while transaction
        // stays a JSON element and keeps its quotes.
        assertEquals("\"sale\"", draft.transaction.toString());
        assertNull(draft.sourceFacts);
        // The explicit null sourceFacts is dropped on encode, so the expected text is the input
        // without that key.
        assertEquals(text.replace(",\"sourceFacts\":null", ""), encode(AdDraftDtoSerializer.INSTANCE, draft));
        // Every field has a default, so {} decodes to a value equal to a no-argument AdDraftDto,
        // which encodes back to {}.
        assertEquals(new AdDraftDto(), decode(AdDraftDtoSerializer.INSTANCE, "{}"));
        assertEquals("{}", encode(AdDraftDtoSerializer.INSTANCE, new AdDraftDto()));
    }

    @Test
    public void savedSearchRowsAndAck() {
        String text = "{\"data\":[{\"id\":\"s1\",\"name\":\"Bikes\",\"query\":{\"title\":\"b\",\"filters\":{}},"
                + "\"createdAt\":\"t1\"}]}";
        SavedSearchRowsEnvelopeDto rows = decode(SavedSearchRowsEnvelopeDto.Companion.serializer(), text);
        // From Java data is a raw list, hence the cast on each row.
        SavedSearchRowDto row = (SavedSearchRowDto) rows.data.get(0);
        // query is kept as a JSON object, so its title element prints with quotes.
        assertEquals("\"b\"", row.query.get("title").toString());
        // updatedAt is absent and defaults to an empty string.
        assertEquals("", row.updatedAt);
        assertEquals(text, encode(SavedSearchRowsEnvelopeDtoSerializer.INSTANCE, rows));
        assertTrue(((SavedSearchRowsEnvelopeDto) decode(SavedSearchRowsEnvelopeDtoSerializer.INSTANCE, "{}")).data.isEmpty());
        // Each row needs query, so a row with only id fails.
        assertMissing(SavedSearchRowsEnvelopeDtoSerializer.INSTANCE, "{\"data\":[{\"id\":\"s1\"}]}", "query");

        // success defaults to true when absent, and is written only when it is false.
        assertTrue(((AckDataDto) decode(AckDataDto.Companion.serializer(), "{}")).success);
        assertEquals("{\"success\":false}", encode(AckDataDtoSerializer.INSTANCE, new AckDataDto(1, false)));
    }

    @Test
    public void authRequestBodiesLeaveNullsOut() {
        // The null third argument is omitted rather than written as null.
        assertEquals("{\"idToken\":\"t\",\"nonce\":\"n\"}", encode(ProfileInner.Companion.serializer(), new ProfileInner("t", "n", null)));
        assertEquals("{\"trustDevice\":true,\"phone\":\"+1\",\"code\":\"123\",\"challengeId\":\"ch\"}",
                encode(OtpVerifyRequest.Companion.serializer(), new OtpVerifyRequest(true, "+1", "123", "ch")));
        // The null trustDevice and challengeId drop out, leaving phone and code.
        assertEquals("{\"phone\":\"+1\",\"code\":\"123\"}", encode(OtpVerifyRequest.Companion.serializer(), new OtpVerifyRequest(null, "+1", "123", null)));
    }

    @Test
    public void ownerListingEnvelopeRoundTripsAndMapsToTheRecord() {
        String text = "{\"data\":{\"id\":\"l1\",\"title\":\"Sofa\",\"status\":\"paused\",\"condition\":\"good\","
                + "\"priceAmount\":150.0,\"priceType\":\"free\",\"attributes\":{\"rooms\":\"3\",\"area\":120},"
                + "\"media\":[{\"id\":\"m1\"}],\"updatedAt\":\"r2\",\"publishedAt\":null}}";
        OwnerListingEnvelopeDto envelope = decode(OwnerListingEnvelopeDtoSerializer.INSTANCE, text);
        OwnerListingDto dto = envelope.data;
        // priceCurrency is absent from the input and takes the default SYP.
        assertEquals("SYP", dto.priceCurrency);
        assertEquals(text.replace(",\"publishedAt\":null", ""), encode(OwnerListingEnvelopeDtoSerializer.INSTANCE, envelope));
        CacheRecord record = dto.toDomain();
        assertSame(ListingStatus.Paused, record.getStatus());
        assertSame(ListingCondition.Good, record.getCondition());
        assertSame(StoredPriceType.Free, record.getPriceType());
        // Only string attribute values survive the mapping: rooms stays, while area, a number, is
        // dropped.
        assertEquals(java.util.Collections.singletonMap("rooms", "3"), record.getAttributes());
        assertEquals(1, record.getMediaCount());
        // The record's etag is the DTO's updatedAt value, r2.
        assertEquals("r2", record.getEtag());
        // A missing status maps to Unknown, not to an error.
        assertSame(ListingStatus.Unknown, ((OwnerListingDto) decode(OwnerListingDtoSerializer.INSTANCE, "{\"id\":\"l2\"}")).toDomain().getStatus());
        assertMissing(OwnerListingEnvelopeDtoSerializer.INSTANCE, "{\"data\":{\"title\":\"x\"}}", "id");
        // The envelope requires data, so {} fails.
        assertMissing(OwnerListingEnvelopeDtoSerializer.INSTANCE, "{}", "data");
    }

    @Test
    public void editStateRoundTripsThroughJsonCodecWithinItsByteLimit() {
        aw2 state = new aw2("s1", "l1", "e1", new DraftDto("Sofa", "Red", "home", java.util.Arrays.asList("p1", "p2"), "l1", "d1"));
        String text = aw2.Companion.encodeToString(state);
        assertEquals(state, JsonCodec.decodeFromString(text));
        // head is a fixed prefix left open inside the title string; the cases below finish it in
        // different ways.
        String head = "{\"sessionId\":\"s\",\"listingId\":\"l\",\"etag\":\"e\",\"draft\":{\"title\":\"";
        // Absent draft keys take the empty draft's values; malformed text or a missing key gives null.
        assertEquals(new aw2("s", "l", "e", new DraftDto()), JsonCodec.decodeFromString(head.replace("{\"title\":\"", "{}}")));
        // head alone is unterminated JSON.
        assertNull(JsonCodec.decodeFromString(head));
        // This text has no etag.
        assertNull(JsonCodec.decodeFromString("{\"sessionId\":\"s\",\"listingId\":\"l\",\"draft\":{}}"));
        assertNull(JsonCodec.decodeFromString(null));
        // The limit counts UTF-8 bytes: 65,536 of them decode, one more gives null either way.
        String title = new String(new char[65536 - head.length() - 3]).replace('\0', 'a');
        String atLimit = head + title + "\"}}";
        assertEquals(65536, atLimit.length());
        assertEquals(title, JsonCodec.decodeFromString(atLimit).draft.getTitle());
        // One a is replaced by é: the text is still 65,536 characters, but é takes two UTF-8
        // bytes, so it is 65,537 bytes.
        String over = head + title.substring(1) + "\u00e9\"}}";
        assertNull(JsonCodec.decodeFromString(over));
        // Encoding a state with that over-long title gives null as well.
        assertNull(aw2.Companion.encodeToString(new aw2("s", "l", "e", new DraftDto(title.substring(1) + "\u00e9", "", null,
                java.util.Collections.<String>emptyList(), null, ""))));
    }
}
