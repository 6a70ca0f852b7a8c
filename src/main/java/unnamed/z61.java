package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Cursor of the next conversation page: activity time and id of the last conversation (both required). */
public final class z61 {
    public final String activityAt;
    public final String id;

    public z61(String activityAt, String id) {
        this(-1, activityAt, id);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded. */
    public z61(int seen, String activityAt, String id) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, x61.a.getDescriptor());
        }
        this.activityAt = activityAt;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof z61)) {
            return false;
        }
        z61 other = (z61) o;
        return activityAt.equals(other.activityAt) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return activityAt.hashCode() * 31 + id.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationCursorDto(activityAt=" + activityAt + ", id=" + id + ")";
    }
}
