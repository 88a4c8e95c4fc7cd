/*
 * Bundles an identifier with a list of task actions as a TaskJob; the constructor rejects null for
 * either and keeps the given list itself.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class TaskBatch implements TaskJob {

    @NotNull
    private final Object id;

    @NotNull
    private final List<TaskAction<TaskScope, TaskResult>> tasks;

    public TaskBatch(@NotNull Object id, @NotNull List<TaskAction<TaskScope, TaskResult>> tasks) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.id = id;
        this.tasks = tasks;
    }
}
