/*
 * Finds the first node below a host's Modifier.Node whose kind set overlaps type, and returns null
 * if it reaches a node overlapping hierarchyType first.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NodeChainUtils {
  public static final Modifier.Node findNode(ModifierProvider host, int type, int hierarchyType) {
    return findNodeMatching(host, type, hierarchyType);
  }

  // Walks the child chain; stops when a node of hierarchyType is reached before one of type.
  private static final Modifier.Node findNodeMatching(ModifierProvider host, int type, int hierarchyType) {
    Modifier.Node node = host.getNode().getChild$ui_release();
    // An empty chain returns null. The aggregate kind set covers every node below, so when it
    // shares no bits with type the result is null and the walk is skipped.
    if (node == null) {
      return null;
    } else if ((node.getAggregateChildKindSet$ui_release() & type) == 0) {
      return null;
    } else {
      Modifier.Node pointer;
      for (pointer = node; pointer != null; pointer = pointer.getChild$ui_release()) {
        int nodeKindSet = pointer.getKindSet$ui_release();
        // This test runs before the type test, so a node carrying both masks yields null.
        if ((nodeKindSet & hierarchyType) != 0) {
          pointer = null;
          break;
        }

        if ((nodeKindSet & type) != 0) {
          break;
        }
      }

      return pointer;
    }
  }
}
