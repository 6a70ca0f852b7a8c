/*
 * Value pairing a session token with its ISO expiry text, compared on both fields.
 */
package unnamed;

public final class SessionGrant {
   public final String token;
   public final String expiresAtIso;

   public SessionGrant(String token, String expiresAtIso) {
      this.token = token;
      this.expiresAtIso = expiresAtIso;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionGrant)) {
         return false;
      } else {
         SessionGrant grant = (SessionGrant) other;
         return this.token.equals(grant.token) && Equality.areEqual(this.expiresAtIso, grant.expiresAtIso);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.token.hashCode() * 31;
      return this.expiresAtIso.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Only the expiry goes into the string; the token is left out.
      return IntHashUtils.join("SessionGrant(expiresAtIso=", this.expiresAtIso, ")");
   }
}
