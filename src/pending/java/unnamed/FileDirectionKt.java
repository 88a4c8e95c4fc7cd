package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FileTreeWalk;

class FileDirectionKt extends BaseModuleFactory {
    /**
     * Returns a walk over this file tree in the given direction.
     *
     * @see FileTreeWalk
     */
    @NotNull
    public static final FileTreeWalk walk(@NotNull File FileDirection, @NotNull TraversalOrder direction) {
        // The file is the receiver, hence the "<this>" name in the null check.
        Intrinsics.checkNotNullParameter(FileDirection, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(FileDirection, direction);
    }

    /**
     * Returns a bottom-up walk over this file tree.
     *
     * @see FileTreeWalk
     */
    @NotNull
    public static final FileTreeWalk walkBottomUp(@NotNull File FileDirection) {
        // Same as walk with BOTTOM_UP, which visits children before their directory.
        Intrinsics.checkNotNullParameter(FileDirection, "<this>");
        return walk(FileDirection, TraversalOrder.BOTTOM_UP);
    }
}
