/*
 * Task list entry tied to one constraint ID: the tasks and order go to the superclass, and
 * createTask returns the TaskScope's constraint handle for that ID.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ConstraintTask extends AnchoredTaskList {
   @NotNull
   private final Object constraintId;

   public ConstraintTask(@NotNull Object id, int order, @NotNull List<Function1<TaskScope, Unit>> tasks) {
      super(tasks, order);
      // These null checks run only after the superclass constructor has already received tasks.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      this.constraintId = id;
   }

   @Override
   @NotNull
   public ConstraintHandle createTask(@NotNull TaskScope state) {
      Intrinsics.checkNotNullParameter(state, "state");
      ConstraintHandle constraints = state.constraints(this.constraintId);
      Intrinsics.checkNotNullExpressionValue(constraints, "state.constraints(id)");
      return constraints;
   }
}
