/*
 * Value holder for a fetched source, with its optional MIME type and data source, plus field-based
 * equality, hashing and toString.
 */
package unnamed;

public final class SourceFetchResult implements pq0 {
    public final k61 source;
    /**
     * May be null; hashCode maps a null type to 0.
     */
    public final String mimeType;
    public final n90 dataSource;

    public SourceFetchResult(k61 source, String mimeType, n90 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceFetchResult)) {
            return false;
        } else if (!mb1.G(this.source, ((SourceFetchResult) other).source)) {
            return false;
        } else if (!mb1.G(this.mimeType, ((SourceFetchResult) other).mimeType)) {
            return false;
        } else {
            // dataSource is compared by identity, not by equals.
            return this.dataSource == ((SourceFetchResult) other).dataSource;
        }
    }

    @Override
    public final int hashCode() {
        // source and dataSource are hashed directly, so both must be non-null for hashCode. The
        // result is ((sourceHash * 31) + typeHash) * 31 + dataSourceHash.
        int result = this.source.hashCode();
        result *= 31;
        String type = this.mimeType;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }

        return (result + typeHash) * 31 + this.dataSource.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
