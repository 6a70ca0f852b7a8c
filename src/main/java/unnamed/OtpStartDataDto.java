/*
 * Holds the three strings of a code-start reply and gives them value equality. The public
 * constructor passes seen as -1, which sets every bit, so the required check passes and all three
 * values are kept as given. The bitmask constructor is the decoding path: a missing bit 0 throws,
 * and a missing bit 1 or 2 turns that field into an empty string.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reply data of the code start call; only challengeId is required. */
public final class OtpStartDataDto {
    public final String challengeId;
    public final String expiresAt;
    public final String resendAvailableAt;

    public OtpStartDataDto(String challengeId, String expiresAt, String resendAvailableAt) {
        this(-1, challengeId, expiresAt, resendAvailableAt);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded, bit 0 is required. */
    public OtpStartDataDto(int seen, String challengeId, String expiresAt, String resendAvailableAt) {
        // For example, seen 6 has bit 0 clear, so construction stops with the missing-field
        // exception.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OtpStartDataDtoSerializer.INSTANCE.getDescriptor());
        }
        this.challengeId = challengeId;
        // With seen 1, expiresAt and resendAvailableAt both become "" whatever was passed in.
        this.expiresAt = (seen & 2) == 0 ? "" : expiresAt;
        this.resendAvailableAt = (seen & 4) == 0 ? "" : resendAvailableAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpStartDataDto)) {
            return false;
        }
        OtpStartDataDto other = (OtpStartDataDto) o;
        // All three fields must match, the same fields that hashCode combines, so equal objects
        // hash alike.
        return challengeId.equals(other.challengeId) && expiresAt.equals(other.expiresAt)
                && resendAvailableAt.equals(other.resendAvailableAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(challengeId, expiresAt, resendAvailableAt);
    }

    @Override
    public String toString() {
        return "OtpStartDataDto(challengeId=" + challengeId + ", expiresAt=" + expiresAt + ", resendAvailableAt="
                + resendAvailableAt + ")";
    }
}
