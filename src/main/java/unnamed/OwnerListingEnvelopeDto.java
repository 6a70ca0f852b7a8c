package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reply of the owner-listing calls that return one listing: {data: OwnerListingDto}; data is required. */
public final class OwnerListingEnvelopeDto implements OwnerListingResponse {
    public final OwnerListingDto data;

    public OwnerListingEnvelopeDto(OwnerListingDto data) {
        this(1, data);
    }

    /** Deserializer constructor; bit 0 of seen is set when data was decoded. */
    public OwnerListingEnvelopeDto(int seen, OwnerListingDto data) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OwnerListingEnvelopeDtoSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    @Override
    public OwnerListingDto getListing() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OwnerListingEnvelopeDto && Objects.equals(data, ((OwnerListingEnvelopeDto) o).data));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "OwnerListingEnvelopeDto(data=" + data + ")";
    }
}
