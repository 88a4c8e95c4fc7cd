package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default placeholder that never produces a merged record.
 */
public final class NullResultFactory {
    /**
     * Ignores every argument and always returns null, so no merged record results.
     */
    @Nullable
    public static q7b createPlaceholder(NodeMerger merger, @NotNull q7b value, @NotNull q7b firstMerged, @NotNull q7b secondMerged) {
        return null;
    }
}
