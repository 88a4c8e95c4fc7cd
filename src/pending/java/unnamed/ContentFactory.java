/*
 * Turns a ContentSource into a ContentHolder within Compose, given a Composer and an int.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;

public interface ContentFactory {
    @NotNull
    ContentHolder create(@NotNull ContentSource contentSource, @Nullable Composer composer, int i);
}
