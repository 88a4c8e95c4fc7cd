/*
 * Immutable pair of a work spec id and its progress Data. The constructor rejects null for either
 * argument, so both getters return non-null values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecProgress {
    @NotNull
    private final androidx.work.Data progress;
    @NotNull
    private final String workSpecId;

    public WorkSpecProgress(@NotNull String workSpecId, @NotNull androidx.work.Data progress) {
        // Both checks run before any assignment, so a null argument throws before a field is set.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }

    @NotNull
    public final androidx.work.Data getProgress() {
        return this.progress;
    }

    @NotNull
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
