package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MenuColorProvider {
    /**
     * Returns a state holding a Dp for the enabled flag and the colors.
     */
    @NotNull
    ComposeState<Dp> provideColor(boolean enabled, @NotNull MenuColors menuColors, @Nullable Composer composer, int changed);
}
