/*
 * Binds a list of constraint tasks to one id. The tasks and table index go to the superclass, and
 * getStateNode returns the given state's ConstraintReference for that id.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IdConstraintReference extends AnchoredTaskList2 {
    @NotNull
    private final Object id;

    public IdConstraintReference(@NotNull Object id, int tableIndex, @NotNull List<Function1<TaskScope, Unit>> tasks) {
        super(tasks, tableIndex);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.id = id;
    }

    @Override
    @NotNull
    public ConstraintReference getStateNode(@NotNull TaskScope state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Looked up on every call rather than cached, so the reference always comes from the state
        // passed in.
        ConstraintReference reference = state.constraints(this.id);
        Intrinsics.checkNotNullExpressionValue(reference, "state.constraints(id)");
        return reference;
    }
}
