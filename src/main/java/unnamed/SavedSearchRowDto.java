/*
 * Holds one saved-search row and the rule for fields absent from input: id and query are required,
 * while name, createdAt and updatedAt fall back to empty strings. The public constructor passes
 * seen -1, every bit set, so all its arguments are kept as given. Equality, hashing and text cover
 * all five fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/** One saved search: id and query (the search route as a JSON object) are required. */
public final class SavedSearchRowDto {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final String id;
    public final String name;
    public final JsonObject query;
    public final String createdAt;
    public final String updatedAt;

    public SavedSearchRowDto(String id, String name, JsonObject query, String createdAt, String updatedAt) {
        this(-1, id, name, query, createdAt, updatedAt);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bits 0 and 2 are required. */
    public SavedSearchRowDto(int seen, String id, String name, JsonObject query, String createdAt, String updatedAt) {
        // 5 is bits 0 and 2, id and query; e.g. seen 3 gives 3 & 5 = 1, so
        // throwMissingFieldException gets seen and the mask.
        if ((seen & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, yx.a.getDescriptor());
        }
        this.id = id;
        // Bits 1, 3 and 4 mark name, createdAt and updatedAt; a clear bit stores an empty string.
        this.name = (seen & 2) == 0 ? "" : name;
        this.query = query;
        this.createdAt = (seen & 8) == 0 ? "" : createdAt;
        this.updatedAt = (seen & 16) == 0 ? "" : updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedSearchRowDto)) {
            return false;
        }
        SavedSearchRowDto other = (SavedSearchRowDto) o;
        return id.equals(other.id) && name.equals(other.name) && query.equals(other.query)
                && createdAt.equals(other.createdAt) && updatedAt.equals(other.updatedAt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, query, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "SavedSearchRowDto(id=" + id + ", name=" + name + ", query=" + query + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ")";
    }
}
