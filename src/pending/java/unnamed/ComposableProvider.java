/*
 * Declares one Compose-style method that takes a WidthSource, the current Composer and an int
 * flag, and returns a State of DpKt.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DpKt;

public interface ComposableProvider {
    @NotNull
    State<DpKt> createContent(@NotNull WidthSource targetActualWidth, @Nullable Composer composer, int i);
}
