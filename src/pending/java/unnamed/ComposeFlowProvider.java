package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each getter returns the composable palette state for one screen. Filtered variants also take
 * autoRefresh and a ContentFilter.
 */
public interface ComposeFlowProvider {
    @NotNull
    ComposeState<ColorPalette> getFeed(boolean isAllContent, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getFeedFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getThread(boolean isAllContent, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getThreadFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getSearch(boolean isAllContent, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getSearchFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getCategoryFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    ComposeState<ColorPalette> getBookmarks(boolean isAllContent, @Nullable Composer composer, int $composition);
}
