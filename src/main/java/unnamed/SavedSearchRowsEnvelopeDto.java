/*
 * Wraps a list of rows as a serializable envelope, with equality, hashing and text all taken from
 * data.
 */
package unnamed;

import java.util.List;

@a43
public final class SavedSearchRowsEnvelopeDto
{
    public static final yw2 Companion;
    public static final qg1[] childSerializers;
    public final List data;
    
    static {
        Companion = new yw2();
        // The single child serializer is supplied through Painters.G with PUBLICATION mode, which
        // wraps an fi2.
        childSerializers = new qg1[] { Painters.G(zj1.PUBLICATION, new fi2((byte)14)) };
    }
    
    public SavedSearchRowsEnvelopeDto(final int n, final List data) {
        super();
        // Bit 0 of n says whether data was present; when it is clear, the list argument is
        // ignored. Example: n = 0 with a non-empty list still yields EmptyLists.h.
        if ((n & 0x1) != 0x0) {
            this.data = data;
        }
        else {
            this.data = EmptyLists.h;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SavedSearchRowsEnvelopeDto && FontUtils.G(this.data, ((SavedSearchRowsEnvelopeDto)o).data));
    }
    
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SavedSearchRowsEnvelopeDto(data=" + this.data + ")";
    }
}
