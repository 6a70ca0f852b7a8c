/*
 * Carries one conversation from the API with value equality. JSON decoding goes through the
 * bitmask constructor, which throws when id is absent and fills any other absent field with a
 * default: empty string for listingId, counterpartUserId and createdAt, null for the other
 * strings, 0 for unreadCount and false for the two flags. The public constructor passes -1 to it,
 * so direct callers get every value as given. equals, hashCode and toString all cover the same
 * eleven fields.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** One conversation as the API sends it; only id is required. */
public final class ConversationDto {
    public static final SerializerAccess Companion = new SerializerAccess();
    public final String id;
    public final String listingId;
    public final String counterpartUserId;
    public final String role;
    public final String createdAt;
    public final String lastMessageAt;
    public final String activityAt;
    public final int unreadCount;
    public final boolean canSend;
    public final String reason;
    public final boolean blockedByViewer;

    public ConversationDto(String id, String listingId, String counterpartUserId, String role, String createdAt,
            String lastMessageAt, String activityAt, int unreadCount, boolean canSend, String reason,
            boolean blockedByViewer) {
        // -1 has every bit set, so the id check passes and no argument is replaced by a default.
        this(-1, id, listingId, counterpartUserId, role, createdAt, lastMessageAt, activityAt, unreadCount, canSend,
                reason, blockedByViewer);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bit 0 (id) is required. */
    public ConversationDto(int seen, String id, String listingId, String counterpartUserId, String role,
            String createdAt, String lastMessageAt, String activityAt, int unreadCount, boolean canSend,
            String reason, boolean blockedByViewer) {
        // For example seen = 6 (listingId and counterpartUserId decoded, id not) has bit 0 clear,
        // so throwMissingFieldException reports the missing element against the descriptor and
        // construction stops.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConversationDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Each later field tests its own bit, from 2 for listingId up to 1024 for blockedByViewer;
        // seen = 129 keeps id and unreadCount and defaults the other nine.
        this.listingId = (seen & 2) == 0 ? "" : listingId;
        this.counterpartUserId = (seen & 4) == 0 ? "" : counterpartUserId;
        this.role = (seen & 8) == 0 ? null : role;
        this.createdAt = (seen & 16) == 0 ? "" : createdAt;
        this.lastMessageAt = (seen & 32) == 0 ? null : lastMessageAt;
        this.activityAt = (seen & 64) == 0 ? null : activityAt;
        this.unreadCount = (seen & 128) == 0 ? 0 : unreadCount;
        this.canSend = (seen & 256) == 0 ? false : canSend;
        this.reason = (seen & 512) == 0 ? null : reason;
        this.blockedByViewer = (seen & 1024) == 0 ? false : blockedByViewer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationDto)) {
            return false;
        }
        ConversationDto other = (ConversationDto) o;
        // id and the three strings that default to empty are compared with equals, and the four
        // nullable strings through Objects.equals.
        return id.equals(other.id) && listingId.equals(other.listingId)
                && counterpartUserId.equals(other.counterpartUserId) && Objects.equals(role, other.role)
                && createdAt.equals(other.createdAt) && Objects.equals(lastMessageAt, other.lastMessageAt)
                && Objects.equals(activityAt, other.activityAt) && unreadCount == other.unreadCount
                && canSend == other.canSend && Objects.equals(reason, other.reason)
                && blockedByViewer == other.blockedByViewer;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal conversations hash alike.
        return Objects.hash(id, listingId, counterpartUserId, role, createdAt, lastMessageAt, activityAt, unreadCount,
                canSend, reason, blockedByViewer);
    }

    @Override
    public String toString() {
        return "ConversationDto(id=" + id + ", listingId=" + listingId + ", counterpartUserId=" + counterpartUserId
                + ", role=" + role + ", createdAt=" + createdAt + ", lastMessageAt=" + lastMessageAt
                + ", activityAt=" + activityAt + ", unreadCount=" + unreadCount + ", canSend=" + canSend
                + ", reason=" + reason + ", blockedByViewer=" + blockedByViewer + ")";
    }
}
