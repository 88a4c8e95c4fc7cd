/*
 * Contract for an object that exposes an output MergeNode, accepts attached nodes, and combines
 * three nodes into a result that may be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NodeMerger {
    @NotNull
    public MergeNode getOutput();

    public void attach(@NotNull MergeNode inferer);

    @Nullable
    public MergeNode combine(
            @NotNull MergeNode value,
            @NotNull MergeNode mutation,
            @NotNull MergeNode identification
    );
}
