/*
 * Per-child callback used when a node starts a drag session. Each visited node tries to start its
 * own session, and the results are ORed into the shared holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class StartDragSessionAction extends Lambda<Boolean> implements Function1<DragAndDropTargetNode, Boolean> {
    final BooleanHolder $holder;
    final DragEvent $dragEvent;
    final DragAndDropTargetNode $this_startDragSession;

    StartDragSessionAction(BooleanHolder booleanHolder, DragEvent dragEvent, DragAndDropTargetNode dragAndDropTargetNode) {
        super(1);
        this.$holder = booleanHolder;
        this.$dragEvent = dragEvent;
        this.$this_startDragSession = dragAndDropTargetNode;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull DragAndDropTargetNode it) {
        BooleanHolder booleanHolder = this.$holder;
        boolean z = booleanHolder.value;
        // The recursion happens here, since the child's startDragSession visits its own children
        // in turn.
        boolean z2 = it.startDragSession(this.$dragEvent);
        DragAndDropTargetNode dragAndDropTargetNode = this.$this_startDragSession;
        // Only nodes that accepted are registered with the owner's manager, which is what
        // FindDragTargetAction later checks.
        if (z2) {
            Navigation.requireOwner(dragAndDropTargetNode).getDragAndDropManager().registerInterest(it);
        }
        Unit unit = Unit.INSTANCE;
        booleanHolder.value = z | z2;
        return Boolean.TRUE;
    }
}
