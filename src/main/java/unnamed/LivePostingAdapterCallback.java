package unnamed;

/**
 * Told by a list presenter (PaginatedListPresenter) how its load goes: loading shown or hidden,
 * the empty state, a changed list, the end of a load, and errors. ThreadListViewBinder binds it
 * to a refresh spinner, a recycler and an empty-state view.
 */
public interface LivePostingAdapterCallback {
    void showEmpty(boolean empty);

    void onItemsChanged();

    void showLoading(boolean loading);

    void onLoadCompleted();

    void showError(Throwable error, CustomError errorMessage);
}
