package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Applies edits to a LayoutNode tree. Inserts, removals and moves act on the current node, while
 * clearing acts on the root.
 */
public final class SubscribeListForumAdapter extends PagedList<androidx.compose.ui.node.LayoutNode> {
   public SubscribeListForumAdapter(@NotNull androidx.compose.ui.node.LayoutNode root) {
      super(root);
   }

   // Nodes are only inserted bottom-up.
   @Override
   public void insertTopDown(int index, @NotNull androidx.compose.ui.node.LayoutNode instance) {
   }

   @Override
   public void remove(int index, int count) {
      this.getCurrent().removeAt(index, count);
   }

   @Override
   public void move(int from, int to, int count) {
      this.getCurrent().move(from, to, count);
   }

   @Override
   public void onEndChanges() {
      // Finishes the superclass work first, then tells the root's owner. A root without an owner
      // is skipped.
      super.onEndChanges();
      LayoutNode owner = this.getRoot().getOwner();
      if (owner != null) {
         owner.onEndApplyChanges();
      }

   }

   @Override
   protected void onClear() {
      this.getRoot().removeAll();
   }

   @Override
   public void insertBottomUp(int index, @NotNull androidx.compose.ui.node.LayoutNode instance) {
      this.getCurrent().insertAt(index, instance);
   }
}
