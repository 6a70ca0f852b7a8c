/*
 * Immutable acknowledgement value with one success flag that defaults to true, plus value-based
 * equality, hashing and text form.
 */
package unnamed;

@a43
public final class AckDataDto {
    public final boolean success;
    public static final AckDataDtoCompanion Companion = new AckDataDtoCompanion();

    public AckDataDto() {
        this.success = true;
    }

    /**
     * seen1 is a presence mask: bit 1 set means the success argument is used, and a clear bit
     * makes success true, so AckDataDto(0, false) still yields success=true.
     */
    public AckDataDto(int seen1, boolean success) {
        if ((seen1 & 1) != 0) {
            this.success = success;
        } else {
            this.success = true;
        }
    }

    @Override
    public final String toString() {
        return "AckDataDto(success=" + this.success + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AckDataDto) {
                AckDataDto dto = (AckDataDto) other;
                if (this.success == dto.success) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
