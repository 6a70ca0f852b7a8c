/*
 * Value key made of an owner id, an account revision and a form key, compared on all three fields.
 */
package unnamed;

public final class PickerRequest {
   public final String ownerId;
   public final long accountRevision;
   public final String formKey;

   /**
    * The constructor takes accountRevision first, unlike the field order, so callers pass
    * (revision, ownerId, formKey).
    */
   public PickerRequest(long accountRevision, String ownerId, String formKey) {
      this.ownerId = ownerId;
      this.accountRevision = accountRevision;
      this.formKey = formKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PickerRequest)) {
         return false;
      } else {
         PickerRequest request = (PickerRequest) other;
         return this.ownerId.equals(request.ownerId) && this.accountRevision == request.accountRevision && Equality.areEqual(this.formKey, request.formKey);
      }
   }

   @Override
   public final int hashCode() {
      // ownerId's hash times 31 is combined with accountRevision through MiscUtils.hashLong, then
      // formKey's hash is added.
      int result = MiscUtils.hashLong(this.ownerId.hashCode() * 31, 31, this.accountRevision);
      return this.formKey.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "PickerRequest(ownerId=" + this.ownerId + ", accountRevision=" + this.accountRevision + ", formKey=" + this.formKey + ")";
   }
}
