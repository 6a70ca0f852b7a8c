/*
 * Holds a user's public profile as decoded by kotlinx.serialization, with id required and the five
 * other fields optional. The bitmask constructor fills each field not marked as decoded with its
 * default, and the plain constructor marks all six as present. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A user's public profile; only id is required. */
public final class PublicProfileDto {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final String id;
    public final String displayName;
    public final String cityId;
    public final String sellerType;
    public final String avatarUrl;
    public final int memberSinceYear;

    public PublicProfileDto(String id, String displayName, String cityId, String sellerType, String avatarUrl,
            int memberSinceYear) {
        // Passing -1 sets every bit, so the required check passes and each argument is kept as
        // given, a null displayName included.
        this(-1, id, displayName, cityId, sellerType, avatarUrl, memberSinceYear);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bit 0 is required. */
    public PublicProfileDto(int seen, String id, String displayName, String cityId, String sellerType,
            String avatarUrl, int memberSinceYear) {
        // A missing id throws the plugin's missing-field exception, reporting the seen mask
        // against the required mask 1.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PublicProfileDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.displayName = (seen & 2) == 0 ? null : displayName;
        this.cityId = (seen & 4) == 0 ? null : cityId;
        // Absent fields get defaults: null for the strings, "private" for sellerType and 0 for
        // memberSinceYear. For example, seen 9 (bits 0 and 3) keeps id and sellerType, sets
        // displayName, cityId and avatarUrl to null and sets memberSinceYear to 0.
        this.sellerType = (seen & 8) == 0 ? "private" : sellerType;
        this.avatarUrl = (seen & 16) == 0 ? null : avatarUrl;
        this.memberSinceYear = (seen & 32) == 0 ? 0 : memberSinceYear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublicProfileDto)) {
            return false;
        }
        PublicProfileDto other = (PublicProfileDto) o;
        return id.equals(other.id) && Objects.equals(displayName, other.displayName)
                && Objects.equals(cityId, other.cityId) && sellerType.equals(other.sellerType)
                && Objects.equals(avatarUrl, other.avatarUrl) && memberSinceYear == other.memberSinceYear;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, cityId, sellerType, avatarUrl, memberSinceYear);
    }

    @Override
    public String toString() {
        return "PublicProfileDto(id=" + id + ", displayName=" + displayName + ", cityId=" + cityId + ", sellerType="
                + sellerType + ", avatarUrl=" + avatarUrl + ", memberSinceYear=" + memberSinceYear + ")";
    }
}
