/*
 * Value holder for one page of conversations and the cursor for the next page, compared on both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ConversationsPage {
   public final ArrayList<Conversation> items;
   public final PageCursor nextCursor;

   public ConversationsPage(ArrayList items, PageCursor nextCursor) {
      this.items = items;
      this.nextCursor = nextCursor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConversationsPage)) {
         return false;
      } else {
         ConversationsPage page = (ConversationsPage) other;
         // items is compared with equals and must be non-null. nextCursor may be null and goes
         // through Equality.areEqual.
         return this.items.equals(page.items) && Equality.areEqual(this.nextCursor, page.nextCursor);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.items.hashCode() * 31;
      PageCursor cursor = this.nextCursor;
      // A null cursor adds 0, so a last page hashes as items.hashCode() * 31.
      return result + (cursor == null ? 0 : cursor.hashCode());
   }

   @Override
   public final String toString() {
      return "ConversationsPage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
   }
}
