/*
 * Records vertical constraint links as deferred tasks in a caller-supplied list rather than
 * applying them at once. Each linkTo appends one task. When that task runs with a TaskScope, it
 * maps this list's index and the anchor's index through AlignmentTable for the scope's reading
 * direction. It then picks the matching link function from the table and applies it, with the
 * given margins, to a task from createTask.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public abstract class AnchoredTaskList implements VerticalLinkable {

    private final List<Function1<TaskScope, Unit>> tasks;

    private final int index;

    /**
     * tasks is shared with the caller and must accept add, since linkTo appends to it.
     */
    public AnchoredTaskList(@NotNull List<Function1<TaskScope, Unit>> tasks, int index) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.tasks = tasks;
        this.index = index;
    }

    public static final int getIndex(AnchoredTaskList list) {
        return list.index;
    }

    @Override
    public final void linkTo(@NotNull final ConstraintBuilder.VerticalAnchor anchor, final float margin, final float goneMargin) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // Runs later, once the constraint state is available
        final class ApplyTask extends Lambda implements Function1 {
            ApplyTask() {
                super(1);
            }

            public final void apply(@NotNull TaskScope state) {
                Intrinsics.checkNotNullParameter(state, "state");
                ReadingDirection direction = state.getDirection();
                // Both indexes depend on direction, so the same link can resolve to different
                // table cells in different reading directions.
                int indexFor = AlignmentTable.INSTANCE.indexFor(AnchoredTaskList.getIndex(AnchoredTaskList.this), direction);
                int indexFor2 = AlignmentTable.INSTANCE.indexFor(anchor.getIndex(), direction);
                ConstraintTask task = AnchoredTaskList.this.createTask(state);
                ((ConstraintTask) AlignmentTable.INSTANCE.table()[indexFor][indexFor2].invoke(task, anchor.getReference(), state.getDirection())).withMargin(DpValue.of(margin)).withGoneMargin(DpValue.of(goneMargin));
            }

            @Override
            public Object invoke(Object obj) {
                apply((TaskScope) obj);
                return Unit.INSTANCE;
            }
        }
        this.tasks.add(new ApplyTask());
    }

    @NotNull
    public abstract ConstraintTask createTask(@NotNull TaskScope state);
}
