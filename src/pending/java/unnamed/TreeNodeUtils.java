package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TreeNodeUtils {
    @NotNull
    public static final LookaheadDelegate2 findRootNode(@NotNull LookaheadDelegate2 delegate) {
        // Climbs while the parent has a lookahead root. A virtual root moves one parent up;
        // otherwise the walk jumps to the parent's lookahead root.
        LayoutNode2 node = delegate.getLayoutNode();
        while(true) {
            LayoutNode2 parent = node.getParent();
            LayoutNode2 parentLookaheadRoot = null;
            if ((parent != null ? parent.getLookaheadRoot() : null) == null) {
                break;
            }
            LayoutNode2 currentParent = node.getParent();
            if (currentParent != null) {
                parentLookaheadRoot = currentParent.getLookaheadRoot();
            }
            Intrinsics.checkNotNull(parentLookaheadRoot);
            if (parentLookaheadRoot.isVirtualLookaheadRoot()) {
                node = node.getParent();
                Intrinsics.checkNotNull(node);
            } else {
                LayoutNode2 nextParent = node.getParent();
                Intrinsics.checkNotNull(nextParent);
                node = nextParent.getLookaheadRoot();
                Intrinsics.checkNotNull(node);
            }
        }
        LookaheadDelegate2 root = node.getOuterCoordinator().getLookaheadDelegate();
        // Throws if the node reached has no lookahead delegate.
        Intrinsics.checkNotNull(root);
        return root;
    }
}
