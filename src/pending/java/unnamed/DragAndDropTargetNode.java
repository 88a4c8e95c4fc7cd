/*
 * Compose modifier node that routes one drag-and-drop session between its own listener, built per
 * session by targetFactory, and at most one descendant DragTarget under the pointer.
 * startDragSession creates the own listener and starts sessions in the children; children that
 * accept are registered with the owner's drag-and-drop manager. onItemShared then tracks which
 * descendant the position is over and moves enter and exit calls between targets.
 * onItemLongPressed ends the session down the tree.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragAndDropTargetNode extends androidx.compose.ui.Modifier.Node implements HasPayload, DragTarget {

    @NotNull
    public static final CompanionObject Companion = new CompanionObject(null);
    public static final int TargetFlags = 8;

    /**
     * Descendant currently under the drag position, or null when the event is over this node
     * itself.
     */
    @Nullable
    private DragTarget delegateTarget;

    /**
     * Listener for the current session, produced by targetFactory. It is null outside a session or
     * when the factory returned null.
     */
    @Nullable
    private ItemActionListener ownTarget;

    @NotNull
    private final Function1<DragEvent, ItemActionListener> targetFactory;

    @NotNull
    private final Object traversalKey;

    public static final class CompanionObject {
        private CompanionObject() {
        }

        private static final class Sentinel {

            @NotNull
            public static final Sentinel Instance = new Sentinel();
        }

        public CompanionObject(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DragAndDropTargetNode(@NotNull Function1<? super DragEvent, ? extends ItemActionListener> targetFactory) {
        this.targetFactory = (Function1<DragEvent, ItemActionListener>) targetFactory;
        this.traversalKey = CompanionObject.Sentinel.Instance;
    }

    @Override
    @NotNull
    public Object getPayload() {
        return this.traversalKey;
    }

    @Override
    public void onItemDeleted(@NotNull DragEvent dragEvent) {
        // Both the own listener and the current descendant are notified, and the descendant is
        // forgotten afterwards.
        ItemActionListener itemActionListener = this.ownTarget;
        if (itemActionListener != null) {
            itemActionListener.onItemDeleted(dragEvent);
        }
        DragTarget dragTarget = this.delegateTarget;
        if (dragTarget != null) {
            dragTarget.onItemDeleted(dragEvent);
        }
        this.delegateTarget = null;
    }

    @Override
    public void onItemHidden(@NotNull DragEvent dragEvent) {
        // The own listener takes precedence here; the descendant only hears this when there is no
        // own listener.
        ItemActionListener itemActionListener = this.ownTarget;
        if (itemActionListener == null) {
            DragTarget dragTarget = this.delegateTarget;
            if (dragTarget != null) {
                dragTarget.onItemHidden(dragEvent);
            }
        } else {
            itemActionListener.onItemHidden(dragEvent);
        }
    }

    @Override
    public boolean onItemLiked(@NotNull DragEvent dragEvent) {
        // Here the descendant takes precedence over the own listener. With neither present, the
        // answer is false.
        DragTarget dragTarget = this.delegateTarget;
        boolean z;
        if (dragTarget == null) {
            ItemActionListener itemActionListener = this.ownTarget;
            z = itemActionListener != null ? itemActionListener.onItemLiked(dragEvent) : false;
        } else {
            z = dragTarget.onItemLiked(dragEvent);
        }
        return z;
    }

    @Override
    public void onItemLongPressed(@NotNull DragEvent dragEvent) {
        // When n().t1() is false, nothing happens and both references stay set. Otherwise,
        // children end their sessions first through EndDragSessionAction, then the own listener
        // does, and both references are cleared so the next startDragSession passes its check.
        if (n().t1()) {
            NodeTraversal.visitChildren(this, new EndDragSessionAction(dragEvent));
            ItemActionListener itemActionListener = this.ownTarget;
            if (itemActionListener != null) {
                itemActionListener.onItemLongPressed(dragEvent);
            }
            this.ownTarget = null;
            this.delegateTarget = null;
        }
    }

    @Override
    public void onItemSelected(@NotNull DragEvent dragEvent) {
        ItemActionListener itemActionListener = this.ownTarget;
        if (itemActionListener != null) {
            itemActionListener.onItemSelected(dragEvent);
        } else {
            DragTarget dragTarget = this.delegateTarget;
            if (dragTarget != null) {
                dragTarget.onItemSelected(dragEvent);
            }
        }
    }

    @Override
    public void onItemShared(@NotNull DragEvent dragEvent) {
        DragTarget dragTarget;
        DragTarget dragTarget3 = this.delegateTarget;
        // Keeps the current descendant while it still contains the position. Otherwise it searches
        // the subtree for the first interested target under the position, and finds nothing when
        // n().t1() is false.
        if (dragTarget3 == null || !DragTargets.containsPosition(dragTarget3, DragEvents.positionOf(dragEvent))) {
            if (!n().t1()) {
                dragTarget = null;
            } else {
                ValueHolder<HasPayload> valueHolder = new ValueHolder<>();
                NodeTraversal.visitSubtreeMatching(this, CompanionObject.Sentinel.Instance, new FindDragTargetAction(valueHolder, this, dragEvent));
                dragTarget = (DragTarget) valueHolder.value;
            }
        } else {
            dragTarget = dragTarget3;
        }
        // Moving from this node onto a descendant, the own listener gets onItemDeleted as the exit
        // and the descendant is entered. Moving back off a descendant, the reverse happens. Moving
        // between two descendants, the old one exits and the new one is entered. With no change,
        // onItemShared goes to the descendant, or to the own listener when there is no descendant.
        if (dragTarget != null && dragTarget3 == null) {
            ItemActionListener itemActionListener = this.ownTarget;
            if (itemActionListener != null) {
                itemActionListener.onItemDeleted(dragEvent);
            }
            DragTargets.dispatchEntered(dragTarget, dragEvent);
        } else if (dragTarget == null && dragTarget3 != null) {
            dragTarget3.onItemDeleted(dragEvent);
            ItemActionListener itemActionListener2 = this.ownTarget;
            if (itemActionListener2 != null) {
                DragTargets.dispatchEntered(itemActionListener2, dragEvent);
            }
        } else if (!Intrinsics.areEqual(dragTarget, dragTarget3)) {
            if (dragTarget3 != null) {
                dragTarget3.onItemDeleted(dragEvent);
            }
            if (dragTarget != null) {
                DragTargets.dispatchEntered(dragTarget, dragEvent);
            }
        } else if (dragTarget != null) {
            dragTarget.onItemShared(dragEvent);
        } else {
            ItemActionListener itemActionListener3 = this.ownTarget;
            if (itemActionListener3 != null) {
                itemActionListener3.onItemShared(dragEvent);
            }
        }
        // Remembered so the next event can tell whether the position moved to another target.
        this.delegateTarget = dragTarget;
    }

    public final boolean startDragSession(@NotNull DragEvent dragEvent) {
        if (!t1()) {
            return false;
        }
        boolean z = true;
        // A session must end before a new one starts; a leftover own listener throws
        // IllegalStateException.
        if (!(this.ownTarget == null)) {
            throw new IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session".toString());
        }
        this.ownTarget = this.targetFactory.invoke(dragEvent);
        BooleanHolder booleanHolder = new BooleanHolder();
        NodeTraversal.visitChildren(this, new StartDragSessionAction(booleanHolder, dragEvent, this));
        // The session is accepted when any child accepted or the factory gave a listener. For
        // example, a null listener with no accepting child returns false.
        if (!booleanHolder.value && this.ownTarget == null) {
            z = false;
        }
        return z;
    }

    @Override
    public void x1() {
        // Drops both session references.
        this.ownTarget = null;
        this.delegateTarget = null;
    }
}
