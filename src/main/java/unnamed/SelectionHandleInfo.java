/*
 * All-final value describing a selection handle: which handle, its packed position, its anchor and
 * whether it is visible, with equality, hashing and text covering all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
   public final Handle handle;
   public final long position;
   public final Anchor anchor;
   public final boolean visible;

   public SelectionHandleInfo(Handle handle, long position, Anchor anchor, boolean visible) {
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof SelectionHandleInfo) {
            SelectionHandleInfo other = (SelectionHandleInfo) o;
            // handle and anchor compare by reference, while position goes through Offset.isEqual
            // rather than raw long equality.
            if (this.handle == other.handle && Offset.isEqual(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain folds in handle, then position through HashCodes.combine, then
      // anchor, then visible.
      int withPosition = HashCodes.combine(this.handle.hashCode() * 31, 31, this.position);
      int withAnchor = (this.anchor.hashCode() + withPosition) * 31;
      return Boolean.hashCode(this.visible) + withAnchor;
   }

   @Override
   public final String toString() {
      // The position is formatted by Offset.toString instead of printing the raw long.
      String positionText = Offset.toString(this.position);
      return "SelectionHandleInfo(handle=" + this.handle + ", position=" + positionText + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
   }
}
