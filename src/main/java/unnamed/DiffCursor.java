/*
 * Holds the state for comparing an old and a new item list from a shared offset, with matchesAt
 * reporting whether two positions hold compatible items.
 */
package unnamed;

public final class DiffCursor {

   public final NodeChain owner;

   public NodeBase layout;

   public int offset;

   public ItemList oldItems;

   public ItemList newItems;

   public boolean enabled;

   public DiffCursor(NodeChain owner, NodeBase root, int offset, ItemList oldItems, ItemList newItems, boolean enabled) {
      this.owner = owner;
      this.layout = root;
      this.offset = offset;
      this.oldItems = oldItems;
      this.newItems = newItems;
      this.enabled = enabled;
   }

   public final boolean matchesAt(int oldIndex, int newIndex) {
      ScopeOwner oldItem = (ScopeOwner)this.oldItems.get(this.offset + oldIndex);
      ScopeOwner newItem = (ScopeOwner)this.newItems.get(this.offset + newIndex);
      // Both indices are shifted by offset, so offset 3 with oldIndex 0 reads oldItems[3]; items
      // of the same class match even when they are not equal.
      return Helpers.areEqual(oldItem, newItem)
              || oldItem.getClass() == newItem.getClass();
   }
}
