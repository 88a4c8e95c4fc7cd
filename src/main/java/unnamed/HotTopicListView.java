package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The hot topic list that HotTopicListPresenter drives: a paged list view whose refreshed or
 * appended page redraws the list, and whose refresh and load-more errors go to the same places as
 * the list's own.
 */
public interface HotTopicListView extends BaseView {

    default void onTopicsRefreshed() {
        notifyDataSetChanged();
    }

    default void onTopicsAppended() {
        notifyDataSetChanged();
    }

    default void onRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        showRefreshError(throwable, customError);
    }

    default void onLoadMoreError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        showLoadMoreError(throwable, customError);
    }
}
