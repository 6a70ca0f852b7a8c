package unnamed;

import java.util.Objects;
import kotlinx.serialization.json.Json;

/**
 * The listing editor's in-progress edit of an owner listing (EditState): the session and listing it belongs to, the
 * etag the edit is based on, and the form's draft. Kept under "edit.<session>" in the draft preferences and under
 * "ownerEditState" in the saved state, as JSON through its companion JsonCodec.
 */
@a43
public final class aw2 {
    public static final JsonCodec Companion = new JsonCodec();
    /** The Json the companion reads and writes the stored edit with. */
    public static final Json e = Json.Default;

    public final String sessionId;
    public final String listingId;
    public final String etag;
    public final DraftDto draft;

    public aw2(String sessionId, String listingId, String etag, DraftDto draft) {
        this.sessionId = sessionId;
        this.listingId = listingId;
        this.etag = etag;
        this.draft = draft;
    }

    @Override
    public String toString() {
        return "EditState(sessionId=" + sessionId + ", listingId=" + listingId + ", etag=" + etag + ", draft=" + draft
                + ")";
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, listingId, etag, draft);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof aw2)) {
            return false;
        }
        aw2 other = (aw2) o;
        return sessionId.equals(other.sessionId) && listingId.equals(other.listingId) && etag.equals(other.etag)
                && draft.equals(other.draft);
    }

    /** The stored edit read back (JsonCodec); null when absent or unreadable. */
    public static aw2 decode(String text) {
        return JsonCodec.decodeFromString(text);
    }

    /** The edit as stored; null when it is over the size limit. */
    public static String encode(aw2 value) {
        return Companion.encodeToString(value);
    }
}
