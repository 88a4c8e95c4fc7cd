package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

final class IdConstraintReference extends AnchoredTaskList2 {
    @NotNull
    private final Object id;

    public IdConstraintReference(@NotNull Object id, int tableIndex, @NotNull List<Function1<TaskScope, Unit>> tasks) {
        super(tasks, tableIndex);
        Intrinsics.f(id, "id");
        Intrinsics.f(tasks, "tasks");
        this.id = id;
    }

    @Override
    @NotNull
    public ConstraintReference getStateNode(@NotNull TaskScope state) {
        Intrinsics.f(state, "state");
        ConstraintReference reference = state.constraints(this.id);
        Intrinsics.e(reference, "state.constraints(id)");
        return reference;
    }
}
