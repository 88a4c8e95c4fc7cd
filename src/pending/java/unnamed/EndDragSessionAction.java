/*
 * Per-child callback used when a node ends a drag session. It passes the event to each visited
 * node's onItemLongPressed, which repeats the step for that node's own children, and it always
 * answers TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EndDragSessionAction extends Lambda<Boolean> implements Function1<DragAndDropTargetNode, Boolean> {
    final DragEvent $dragEvent;

    EndDragSessionAction(DragEvent dragEvent) {
        super(1);
        this.$dragEvent = dragEvent;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull DragAndDropTargetNode it) {
        it.onItemLongPressed(this.$dragEvent);
        return Boolean.TRUE;
    }
}
