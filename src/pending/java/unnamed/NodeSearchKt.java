/*
 * Starting at the k1() link of the provider's modifier, follows k1() links and returns the first
 * node whose o1() bits meet the kindMask(4) mask. It returns null when the start node's j1() bits
 * lack that mask or the chain ends.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NodeSearchKt {
   public static final Modifier.Node findNearestNode(ModifierProvider node) {
      return findNodeOfKind(node);
   }

   private static final Modifier.Node findNodeOfKind(ModifierProvider node) {
      int kindSet = ScreenIds.kindMask(4);
      int unsafeKindSet = ScreenIds.kindMask(2);
      Modifier.Node parent = node.getModifier().k1();
      if (parent == null) {
         return null;
      } else if ((parent.j1() & kindSet) == 0) {
         return null;
      } else {
         Modifier.Node sizeNode;
         for(Modifier.Node current = parent; current != null; current = current.k1()) {
            // This test runs before the match test, so a node carrying the kindMask(2) bits stops
            // the search with null even if it also matches.
            if ((current.o1() & unsafeKindSet) != 0) {
               return null;
            }

            if ((current.o1() & kindSet) != 0) {
               sizeNode = current;
               return sizeNode;
            }
         }

         sizeNode = null;
         return sizeNode;
      }
   }
}
