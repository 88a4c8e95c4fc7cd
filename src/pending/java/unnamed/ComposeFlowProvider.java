/*
 * Composable source of Color state for feed, thread, search, category and bookmark screens; each
 * method is called during composition with the current Composer and the integer in $composition,
 * and returns a State whose readers recompose when it changes. Filtered variants additionally take
 * an auto-refresh switch and a ContentFilter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public interface ComposeFlowProvider {
    @NotNull
    State<Color> getFeed(boolean isAllContent, @Nullable Composer composer, int $composition);

    /**
     * Same inputs as getFeed plus autoRefresh and contentFilter; every Filtered method keeps this
     * parameter order.
     */
    @NotNull
    State<Color> getFeedFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getThread(boolean isAllContent, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getThreadFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getSearch(boolean isAllContent, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getSearchFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getCategoryFiltered(boolean isAllContent, boolean autoRefresh, @NotNull ContentFilter contentFilter, @Nullable Composer composer, int $composition);

    @NotNull
    State<Color> getBookmarks(boolean isAllContent, @Nullable Composer composer, int $composition);
}
