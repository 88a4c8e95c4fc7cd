package unnamed;

/**
 * A presenter that holds a paged list: its adapter reads the rows by position, a refresh loads
 * the first page again and loadMore appends the next one while hasMore says there is one.
 */
public interface PagedListPresenter<T> {
    T getItem(int position);

    int getItemCount();

    boolean hasMore();

    void refresh();

    void loadMore();
}
