/*
 * Collects LayoutNodes flagged as queued and, on flush, resets the subtree of each dirty one. add
 * and replaceWith fill the pending vector and set the queued flag. flush sorts pending by z-index,
 * copies it into a reusable array, empties pending, then walks the array from its end. The nodes
 * field keeps that array between flushes and is null while a flush runs.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.collection.MutableVector;

public final class NodeQueue {
    @NotNull
    public static final Companion companion = new Companion(null);
    public static final int BATCH_SIZE = 8;
    @NotNull
    private final MutableVector<androidx.compose.ui.node.LayoutNode> pending = new MutableVector<>(new androidx.compose.ui.node.LayoutNode[16], 0);
    @Nullable
    private androidx.compose.ui.node.LayoutNode[] nodes;

    /**
     * Resets the node and clears its queued flag, then recurses depth-first into every child, so a
     * deep tree needs one stack frame per level; a node with no children ends the recursion.
     */
    private final void resetSubtree(androidx.compose.ui.node.LayoutNode layoutNode2) {
        layoutNode2.resetState();
        layoutNode2.setQueued(false);
        MutableVector<androidx.compose.ui.node.LayoutNode> children = layoutNode2.getChildren();
        int i = 0;
        int i2 = children.getSize();
        if (i2 <= 0) {
            return;
        }
        Object[] objArrContent = children.getContent();
        do {
            resetSubtree((androidx.compose.ui.node.LayoutNode) objArrContent[i]);
            i++;
        } while (i < i2);
    }

    public final void flush() {
        // Highest z-index first: z-indices 3, 1, 2 become 3, 2, 1.
        pending.sortWith(Companion.ZOrderComparator.INSTANCE);
        int size = pending.getSize();
        androidx.compose.ui.node.LayoutNode[] layoutNodeArr = nodes;
        // A new array is made only when none is kept or it is too small, and then has at least 16
        // slots; slots past size may still hold nodes from earlier flushes.
        if (layoutNodeArr == null || layoutNodeArr.length < size) {
            layoutNodeArr = new androidx.compose.ui.node.LayoutNode[Math.max(16, pending.getSize())];
        }
        // A flush that starts while this one runs finds null here and allocates its own array.
        nodes = null;
        // Copy the pending nodes into the reusable array, then empty the queue.
        for (int i = 0; i < size; i++) {
            layoutNodeArr[i] = (androidx.compose.ui.node.LayoutNode) pending.getContent()[i];
        }
        // Clearing before the reset loop means nodes added during resets stay in pending for the
        // next flush.
        pending.clear();
        // Walks from the last sorted node back to the first, so lower z-index nodes are reset
        // first: a sorted 3, 2, 1 is visited as 1, 2, 3.
        for (int i2 = size - 1; -1 < i2; i2--) {
            androidx.compose.ui.node.LayoutNode layoutNode2 = layoutNodeArr[i2];
            Intrinsics.checkNotNull(layoutNode2);
            if (layoutNode2.isDirty()) {
                resetSubtree(layoutNode2);
            }
        }
        nodes = layoutNodeArr;
    }

    public final boolean isEmpty() {
        return pending.isEmpty();
    }

    public final void add(@NotNull androidx.compose.ui.node.LayoutNode node) {
        pending.add(node);
        node.setQueued(true);
    }

    /**
     * Drops every pending node without touching its queued flag, then queues only this one.
     */
    public final void replaceWith(@NotNull androidx.compose.ui.node.LayoutNode node) {
        pending.clear();
        pending.add(node);
        node.setQueued(true);
    }

    public static final class Companion {
        /**
         * Synthetic-marker constructor that delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Orders by z-index, highest first; ties are broken by hash code.
        private static final class ZOrderComparator implements Comparator<androidx.compose.ui.node.LayoutNode> {
            @NotNull
            public static final ZOrderComparator INSTANCE = new ZOrderComparator();

            @Override
            public int compare(@NotNull androidx.compose.ui.node.LayoutNode lhs, @NotNull androidx.compose.ui.node.LayoutNode rhs) {
                int iCompare = Intrinsics.compare(rhs.getZIndex(), lhs.getZIndex());
                // Comparing rhs against lhs gives the descending z order, and equal hash codes
                // compare as equal.
                return iCompare != 0 ? iCompare : Intrinsics.compare(lhs.hashCode(), rhs.hashCode());
            }
        }
    }
}
