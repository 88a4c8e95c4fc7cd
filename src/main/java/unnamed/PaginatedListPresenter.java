/*
 * Loads a whole list from an Observable supplied by subclasses and keeps the latest result in a
 * private list that get and size expose. Only one load runs at a time; each emission replaces the
 * items, and progress, emptiness, errors and completion are reported through a callback object.
 * The callbacks default to a do-nothing implementation, so loading can start before a view
 * attaches, and setCallbacks replays the current state to a newly attached view. The running
 * subscription is held until it terminates and can be cancelled with dispose.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base class that loads a list of items and reports the loading state to callbacks.
 *
 * @param <T> the type of the loaded items
 */
public abstract class PaginatedListPresenter<T> implements ItemSource<T>, ErrorHandler {
    private Disposable disposable;
    private final List<T> items = new ArrayList<>();

    protected abstract Observable<List<T>> createSource();

    private final NewSchedulerComposer schedulers;

    /**
     * Null-object implementation used whenever no real callbacks are set, so every call site can
     * invoke callbacks without a null check.
     */
    private static class NoOpLoadCallbacks implements LivePostingAdapterCallback {
        @Override
        public void showEmpty(boolean empty) {

        }

        @Override
        public void onItemsChanged() {

        }

        @Override
        public void showLoading(boolean loading) {

        }

        @Override
        public void onLoadCompleted() {

        }

        @Override
        public void showError(Throwable error, CustomError errorMessage) {

        }
    }

    private final LivePostingAdapterCallback noOpCallbacks = new NoOpLoadCallbacks();
    private LivePostingAdapterCallback callbacks = noOpCallbacks;

    private boolean loading = false;
    private boolean refreshing = false;

    public PaginatedListPresenter(NewSchedulerComposer schedulers) {
        this.schedulers = schedulers;
    }

    public boolean isLoading() {
        return loading;
    }

    protected boolean isListEmpty() {
        return items.isEmpty();
    }

    public void dispose() {
        DisposableUtils.unsubscribeAll(disposable);
    }

    // Hook called after a load has failed.
    protected void onLoadFailed() {

    }

    public void load() {
        // While a subscription is still active, the call starts no new request and only reports
        // loading as false.
        if (DisposableUtils.isSubscribed(disposable)) {
            callbacks.showLoading(false);
            return;
        }

        // loading is set here and is not reset anywhere in this class, so it stays true after the
        // first load.
        loading = true;
        refreshing = true;
        callbacks.showLoading(true);

        // doAfterTerminate nulls the field after an error or completion, so isSubscribed sees no
        // active request and the next load may start.
        disposable = createSource()
                .compose(schedulers.applySchedulers())
                .doAfterTerminate(this::clearDisposable)
                .subscribe(
                        this::handleResult,
                        new ErrorAction(this) {
                            @Override
                            public void handleError(Throwable error, CustomError errorMessage) {
                                refreshing = false;
                                callbacks.showEmpty(isListEmpty());
                                callbacks.showLoading(false);
                                callbacks.showError(error, errorMessage);
                                onLoadFailed();
                                // The view callbacks and the subclass hook run before the base
                                // ErrorAction handling.
                                super.handleError(error, errorMessage);
                            }
                        },
                        this::onRequestComplete
                );
    }

    protected void replaceItems(Collection<T> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    private void handleResult(List<T> newItems) {
        replaceItems(newItems);

        callbacks.showEmpty(isListEmpty());
        callbacks.onItemsChanged();
    }

    @Override
    public void handleError(Throwable t, CustomError errorMessage) {

    }

    public void setCallbacks(LivePostingAdapterCallback callbacks) {
        this.callbacks = callbacks != null ? callbacks : noOpCallbacks;
        notifyStateChanged();
    }

    protected void notifyStateChanged() {
        // Empty shows only once a load has finished with no items. Before any load, loading is
        // false, so this gives false. After a load that completes with zero items, loading is true
        // and refreshing is false, so this gives true.
        callbacks.showEmpty(loading && !refreshing && isListEmpty());
        callbacks.onItemsChanged();
        callbacks.showLoading(DisposableUtils.isSubscribed(disposable));
    }

    private void clearDisposable() {
        disposable = null;
    }

    private void onRequestComplete() {
        refreshing = false;
        callbacks.showEmpty(isListEmpty());
        callbacks.showLoading(false);
        callbacks.onLoadCompleted();
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean hasMore() {
        // Always false: this presenter loads a single list with no further pages.
        return false;
    }

    protected List<T> getItems() {
        return items;
    }
}
