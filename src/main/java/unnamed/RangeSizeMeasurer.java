/*
 * Combines two inset sources by adding them side by side: every getter returns first plus second
 * for the same density and direction. equals compares both parts, and hashCode mixes first's hash
 * with the hash of second's values.
 */
package unnamed;

public final class RangeSizeMeasurer implements EdgeInsets {
    public final EdgeInsets first;
    public final PaddingInsets second;

    public RangeSizeMeasurer(EdgeInsets first, PaddingInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(DensityScope density) {
        // For example, a first top of 8 and a second top of 4 give 12.
        return this.first.getTop(density) + this.second.getTop(density);
    }

    @Override
    public final int getBottom(DensityScope density) {
        return this.first.getBottom(density) + this.second.getBottom(density);
    }

    @Override
    public final int getLeft(DensityScope density, gf1 direction) {
        // Both parts get the same layout direction, so each one resolves its own left edge before
        // the two are summed.
        return this.first.getLeft(density, direction) + this.second.getLeft(density, direction);
    }

    @Override
    public final int getRight(DensityScope density, gf1 direction) {
        return this.first.getRight(density, direction) + this.second.getRight(density, direction);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RangeSizeMeasurer) && Helpers.areEqual(((RangeSizeMeasurer) obj).first, this.first) && ((RangeSizeMeasurer) obj).second.equals(this.second);
        }
        return true;
    }

    public final int hashCode() {
        int firstHash = this.first.hashCode();
        // The hash is 31 times the hash of second.values plus the hash of first.
        return this.second.values.hashCode() * 31 + firstHash;
    }

    public final String toString() {
        return "(" + this.first + " + " + this.second + ')';
    }
}
