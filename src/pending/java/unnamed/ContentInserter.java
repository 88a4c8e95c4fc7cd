package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders composable content into a slot identified by slotId and frees the slot afterward.
 */
public interface ContentInserter {
    void releaseSlot(@NotNull Object slotId);

    void insertContent(@NotNull Object slotId, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int $changed);
}
