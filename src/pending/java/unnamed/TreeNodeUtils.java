/*
 * Finds the outermost lookahead root above a delegate's layout node and returns that node's
 * lookahead delegate. Starting from the delegate's node, the loop climbs while the parent has a
 * lookahead root. Through a virtual root it steps one parent up; otherwise it jumps straight to
 * the parent's lookahead root. The null checks throw if the final node's outer coordinator has no
 * lookahead delegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TreeNodeUtils {
    @NotNull
    public static final LookaheadDelegate2 findRootNode(@NotNull LookaheadDelegate2 delegate) {
        androidx.compose.ui.node.LayoutNode node = delegate.getLayoutNode();
        while(true) {
            androidx.compose.ui.node.LayoutNode parent = node.getParent();
            androidx.compose.ui.node.LayoutNode parentLookaheadRoot = null;
            // Stops when there is no parent or the parent reports no lookahead root.
            if ((parent != null ? parent.getLookaheadRoot() : null) == null) {
                break;
            }
            androidx.compose.ui.node.LayoutNode currentParent = node.getParent();
            if (currentParent != null) {
                parentLookaheadRoot = currentParent.getLookaheadRoot();
            }
            Intrinsics.checkNotNull(parentLookaheadRoot);
            // Example: with a virtual root, node becomes its direct parent; otherwise node becomes
            // that root, skipping the nodes in between.
            if (parentLookaheadRoot.isVirtualLookaheadRoot()) {
                node = node.getParent();
                Intrinsics.checkNotNull(node);
            } else {
                androidx.compose.ui.node.LayoutNode nextParent = node.getParent();
                Intrinsics.checkNotNull(nextParent);
                node = nextParent.getLookaheadRoot();
                Intrinsics.checkNotNull(node);
            }
        }
        // checkNotNull throws if the node reached has no lookahead delegate on its outer
        // coordinator.
        LookaheadDelegate2 root = node.getOuterCoordinator().getLookaheadDelegate();
        Intrinsics.checkNotNull(root);
        return root;
    }
}
