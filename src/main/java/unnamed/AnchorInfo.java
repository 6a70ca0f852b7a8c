/*
 * Immutable value holding an anchor direction, a character offset and a selectable id. Equality
 * compares all three fields, and the hash is built from all three.
 */
package unnamed;

public final class AnchorInfo {
	public final AnchorDirection direction;
	public final int offset;
	public final long selectableId;

	public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
		this.direction = direction;
		this.offset = offset;
		this.selectableId = selectableId;
	}

	@Override
	public boolean equals(Object other) {
		// Starts as true, so the same instance, or any AnchorInfo whose three fields all match,
		// counts as equal.
		boolean result = true;
		if (this != other) {
			if (!(other instanceof AnchorInfo)) {
				return false;
			}

			AnchorInfo that = (AnchorInfo) other;
			if (this.direction != that.direction) {
				return false;
			}

			if (this.offset != that.offset) {
				return false;
			}

			if (this.selectableId != that.selectableId) {
				return false;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		int directionHash = this.direction.hashCode();
		// The offset is mixed with 31 times the direction's hash by IntHashUtils.mixHash, and the
		// id's Long hash is added on top.
		return (IntHashUtils.mixHash(this.offset, directionHash * 31, 31) + Long.hashCode(this.selectableId));
	}

	@Override
	public String toString() {
		return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
	}
}
