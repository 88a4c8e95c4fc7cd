/*
 * Immutable pair that links a workSpecId to a prerequisiteId; both are non-null strings fixed at
 * construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecDependency {
    @NotNull
    private final String workSpecId;

    @NotNull
    private final String prerequisiteId;

    /**
     * The constructor throws before assigning when either id is null, so both getters always
     * return non-null values.
     */
    public WorkSpecDependency(@NotNull String workSpecId, @NotNull String prerequisiteId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

    @NotNull
    public final String getPrerequisiteId() {
        return prerequisiteId;
    }

    @NotNull
    public final String getWorkSpecId() {
        return workSpecId;
    }
}
