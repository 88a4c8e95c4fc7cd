package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The list screen a refreshing list presenter drives: the pull-to-refresh spinner and whether a
 * pull may start one, the footer row, removed rows and the result of a refresh.
 * RefreshableListAdapterListener implements each of these.
 */
public interface ListViewBase {
    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void refreshFooter();

    void setFooterVisible(boolean visible);

    void onRefreshComplete();

    void showRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError);

    void onItemsRemoved(int positionStart, int itemCount);
}
