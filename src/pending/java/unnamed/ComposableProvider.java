package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ComposableProvider {
    /**
     * Called during composition, with the composer and i supplied by the calling composable.
     */
    @NotNull
    ComposeState<ComposeUnits> createContent(@NotNull WidthSource targetActualWidth, @Nullable Composer composer, int i);
}
