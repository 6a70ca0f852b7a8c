package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reply data of the start-conversation call: the conversation (required) and its last message, if any. */
public final class StartedConversationDataDto {
    public static final ListingDtoCompanion Companion = new ListingDtoCompanion();
    public final ConversationDto conversation;
    public final MessageDto message;

    public StartedConversationDataDto(ConversationDto conversation, MessageDto message) {
        this(-1, conversation, message);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bit 0 is required. */
    public StartedConversationDataDto(int seen, ConversationDto conversation, MessageDto message) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StartedConversationDataDtoSerializer.INSTANCE.getDescriptor());
        }
        this.conversation = conversation;
        this.message = (seen & 2) == 0 ? null : message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartedConversationDataDto)) {
            return false;
        }
        StartedConversationDataDto other = (StartedConversationDataDto) o;
        return conversation.equals(other.conversation) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversation, message);
    }

    @Override
    public String toString() {
        return "StartedConversationDataDto(conversation=" + conversation + ", message=" + message + ")";
    }
}
