package unnamed;

import java.util.Objects;

/** Paging data of the conversation list: the cursor of the next page, null on the last page. */
public final class ConversationsMetaDto {
    public final z61 nextCursor;

    public ConversationsMetaDto(z61 nextCursor) {
        this(-1, nextCursor);
    }

    /** Deserializer constructor; bit 0 of seen is set when nextCursor was decoded. */
    public ConversationsMetaDto(int seen, z61 nextCursor) {
        this.nextCursor = (seen & 1) == 0 ? null : nextCursor;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ConversationsMetaDto && Objects.equals(nextCursor, ((ConversationsMetaDto) o).nextCursor));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nextCursor);
    }

    @Override
    public String toString() {
        return "ConversationsMetaDto(nextCursor=" + nextCursor + ")";
    }
}
