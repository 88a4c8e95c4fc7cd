/*
 * Contract for putting Compose content into a slot keyed by any object and later releasing that
 * slot; insertContent takes a Composer and a change mask, as a composable call does.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public interface ContentInserter {
    void releaseSlot(@NotNull Object slotId);

    void insertContent(@NotNull Object slotId, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int $changed);
}
