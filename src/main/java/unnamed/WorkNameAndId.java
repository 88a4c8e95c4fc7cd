/*
 * Holds an immutable pair of a name and a work spec id, both rejected if null at construction and
 * read only through the getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WorkNameAndId {
    @NotNull
    private final String name;
    @NotNull
    private final String workSpecId;

    /**
     * Throws before any field is assigned if either argument is null.
     */
    public WorkNameAndId(@NotNull String name, @NotNull String workSpecId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.name = name;
        this.workSpecId = workSpecId;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getWorkSpecId() {
        return workSpecId;
    }
}
