/*
 * Holds one chat message as five strings and compares, hashes and prints it by all five. Both
 * constructors end in the bitmask constructor: the plain one passes -1, while MessageSerializer
 * passes the mask of the elements it decoded. Optional fields that were not decoded become "", and
 * a missing id throws before any field is set.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** One chat message as the API sends it; only id is required. */
public final class MessageDto {
    public final String id;
    public final String conversationId;
    public final String senderId;
    public final String text;
    public final String createdAt;

    public MessageDto(String id, String conversationId, String senderId, String text, String createdAt) {
        // -1 has every bit set, so the id check passes and each argument is stored exactly as
        // passed.
        this(-1, id, conversationId, senderId, text, createdAt);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bit 0 is required. */
    public MessageDto(int seen, String id, String conversationId, String senderId, String text, String createdAt) {
        if ((seen & 1) != 1) {
            // The mask 1 names id as the only required element; this call throws, so the
            // assignments below never run for such input.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessageSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // For example, seen = 5 (bits 1 and 4) keeps id and senderId, while conversationId, text
        // and createdAt become "".
        this.conversationId = (seen & 2) == 0 ? "" : conversationId;
        this.senderId = (seen & 4) == 0 ? "" : senderId;
        this.text = (seen & 8) == 0 ? "" : text;
        this.createdAt = (seen & 16) == 0 ? "" : createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageDto)) {
            return false;
        }
        MessageDto other = (MessageDto) o;
        return id.equals(other.id) && conversationId.equals(other.conversationId) && senderId.equals(other.senderId)
                && text.equals(other.text) && createdAt.equals(other.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, conversationId, senderId, text, createdAt);
    }

    @Override
    public String toString() {
        return "MessageDto(id=" + id + ", conversationId=" + conversationId + ", senderId=" + senderId + ", text="
                + text + ", createdAt=" + createdAt + ")";
    }
}
