/*
 * Declares one composable-style call that maps an enabled flag and a MenuColors value to a State
 * holding a Dp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public interface MenuColorProvider {
    @NotNull
    State<Dp> provideColor(boolean enabled, @NotNull MenuColors menuColors, @Nullable Composer composer, int changed);
}
