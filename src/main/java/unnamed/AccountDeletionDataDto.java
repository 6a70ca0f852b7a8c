package unnamed;

import java.util.Objects;

/** Reply data of the account deletion call. Every element is optional with a default. */
public final class AccountDeletionDataDto {
    public final String status;
    public final String acceptedAt;
    public final boolean applied;

    public AccountDeletionDataDto(String status, String acceptedAt, boolean applied) {
        this(-1, status, acceptedAt, applied);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded. */
    public AccountDeletionDataDto(int seen, String status, String acceptedAt, boolean applied) {
        this.status = (seen & 1) == 0 ? "pending" : status;
        this.acceptedAt = (seen & 2) == 0 ? "" : acceptedAt;
        this.applied = (seen & 4) == 0 ? true : applied;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountDeletionDataDto)) {
            return false;
        }
        AccountDeletionDataDto other = (AccountDeletionDataDto) o;
        return status.equals(other.status) && acceptedAt.equals(other.acceptedAt) && applied == other.applied;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, acceptedAt, applied);
    }

    @Override
    public String toString() {
        return "AccountDeletionDataDto(status=" + status + ", acceptedAt=" + acceptedAt + ", applied=" + applied + ")";
    }
}
