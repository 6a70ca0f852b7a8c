/*
 * Immutable value holding a non-null query string, with equality and hash based only on that
 * query.
 */
package unnamed;

public final class LoadingState implements LoadingMarker {
   public final String query;

   public LoadingState(String query) {
      // getClass forces a NullPointerException for a null query, so hashCode can rely on query
      // never being null.
      query.getClass();
      this.query = query;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoadingState)) {
         return false;
      }
      LoadingState loadingState = (LoadingState) other;
      if (!Helpers.same(this.query, loadingState.query)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      String str = this.query;
      return Texts.concat("Loading(query=", str, ")");
   }
}
