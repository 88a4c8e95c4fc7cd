/*
 * Subtree visitor used by onItemShared to find the descendant drag target under the pointer; the
 * result is left in the shared holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FindDragTargetAction extends Lambda<TraversalAction> implements Function1<HasPayload, TraversalAction> {
    final ValueHolder<HasPayload> $holder;
    final DragAndDropTargetNode $this_onItemShared;
    final DragEvent $dragEvent;

    public FindDragTargetAction(ValueHolder<HasPayload> valueHolder, DragAndDropTargetNode dragAndDropTargetNode, DragEvent dragEvent) {
        super(1);
        this.$holder = valueHolder;
        this.$this_onItemShared = dragAndDropTargetNode;
        this.$dragEvent = dragEvent;
    }

    @Override
    @NotNull
    public final TraversalAction invoke(@NotNull HasPayload it) {
        if (it instanceof DragTarget) {
            DragTarget dragTarget = (DragTarget) it;
            // A node qualifies only if the owner's manager reports interest in it, which
            // StartDragSessionAction registers for children that accepted, and its bounds contain
            // the event position. The first match stops the walk.
            if (Navigation.requireOwner(this.$this_onItemShared).getDragAndDropManager().isInterested(dragTarget) && DragTargets.containsPosition(dragTarget, DragEvents.positionOf(this.$dragEvent))) {
                this.$holder.value = it;
                return TraversalAction.CancelTraversal;
            }
        }
        return TraversalAction.ContinueTraversal;
    }
}
