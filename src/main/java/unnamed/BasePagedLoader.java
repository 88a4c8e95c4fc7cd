/*
 * Loads a list page by page from two subclass-supplied streams and keeps the rows in one shared
 * Page cache, which get and size read. refresh fetches the first page and replaces the cache, and
 * loadMore fetches the page after the cached one and appends it. A three-value state field lets
 * only one fetch run at a time; completion, error or unsubscribe sets it back to idle. Each step
 * is reported to a TaskListener, which falls back to a no-op listener, and setListener replays the
 * current state to a newly attached one.
 */
package unnamed;

import rx.Subscription;

import rx.Observable;
import rx.functions.Action0;

public abstract class BasePagedLoader<T> implements ItemSource<T>, ErrorHandler {

  // State
  private static final int IDLE = 0;
  /**
   * Set by refresh. isLoading reports only this state, so it is false while a further page is
   * being fetched.
   */
  private static final int LOADING = 1;
  /**
   * Set by loadMore. For this state updateDisplay shows the paging indicator rather than the
   * loading spinner.
   */
  private static final int PAGING = 2;
  // End of state

  private final Page<T> cache = new Page<>();
  /**
   * Supplies the transformer composed onto both fetch streams; getScheduler exposes it to
   * subclasses.
   */
  private final ObservableTransformerProvider scheduler;
  /**
   * Takes the place of a missing listener, so every listener call below runs without a null check.
   */
  private final TaskListener noOpListener = new NoOpListener();
  private final int pageSize;

  /**
   * Becomes true on the first refresh and is never reset; updateControls offers load-more only
   * after that.
   */
  private boolean started;
  private TaskListener listener = noOpListener;
  /**
   * The running fetch, if any. doAfterTerminate clears it when the stream ends, so unsubscribe
   * then has nothing left to cancel.
   */
  private Subscription subscription;
  private int state = IDLE;

  public BasePagedLoader(ObservableTransformerProvider scheduler, int pageSize) {
    this.scheduler = scheduler;
    this.pageSize = pageSize;
  }

  /**
   * loadMore passes the cached page number plus one as pageIndex.
   */
  protected abstract Observable<? extends Page<T>> fetchPage(int pageIndex, int pageSize);

  /**
   * Called by refresh; the page it emits replaces the whole cache.
   */
  protected abstract Observable<? extends Page<T>> fetchFirstPage(int pageSize);

  /**
   * Runs after the first page has replaced the cache and before the listener hears of it.
   */
  protected void onInitialLoaded(Page<T> page) {
  }

  /**
   * Runs after the page is appended and before onSizeChanged.
   */
  protected void onMoreLoaded(Page<T> page) {
  }

  /**
   * Runs once state is PAGING, before the listener is told and before the fetch starts.
   */
  protected void onLoadingMore() {
  }

  /**
   * Runs once state is LOADING, before showLoading(true) and before the fetch.
   */
  protected void onRefreshStart() {
  }

  /**
   * A subclass took rows out of the cache: the empty view follows what is left.
   */
  protected final void onItemsRemoved() {
    listener.showEmpty(isEmpty());
  }

  protected final Page<T> getCache() {
    return cache;
  }

  protected ObservableTransformerProvider getScheduler() {
    return scheduler;
  }

  public final boolean isStarted() {
    return started;
  }

  /**
   * Needs a further page to exist and at least one cached row, so an empty first page never offers
   * load-more.
   */
  public boolean canLoadMore() {
    return cache.hasMore() && !isEmpty();
  }

  public final boolean isLoading() {
    return state == LOADING;
  }

  /**
   * Ignored unless idle with rows cached, so it cannot overlap a refresh or another page fetch,
   * and it does nothing before a first page arrives.
   */
  public void loadMore() {
    if (state != IDLE || isEmpty()) {
      return;
    }

    state = PAGING;
    onLoadingMore();

    // Load-more stays off while this page is in flight; updateControls turns it back on after
    // completion or error.
    listener.onLoadMoreAvailable(false);
    listener.onVisibilityChanged(true);
    listener.onStarted();

    // Asks for the page after the cached one: with page 2 cached, this calls fetchPage(3,
    // pageSize).
    subscription = fetchPage(cache.getPageInfo().getPage() + 1, pageSize)
        .compose(scheduler.getTransformer())
        .doAfterTerminate(new Action0() {
          @Override
          public void call() {
            subscription = null;
          }
        })
        .subscribe(new CustomErrorSubscriber<Page<T>>(this) {

          @Override
          public void onError(Throwable e, CustomError apiError) {
            // State returns to idle before updateControls runs, so load-more is offered again and
            // the failed page can be retried.
            state = IDLE;
            listener.onFailure(e, apiError);
            listener.onVisibilityChanged(false);

            updateControls();

            super.onError(e, apiError);
          }

          @Override
          public void onNext(Page<T> page) {
            // A null page is skipped and the cache is left as it is; onCompleted still resets the
            // state.
            if (page == null) {
              return;
            }

            int prevSize = cache.size();
            cache.append(page);
            onMoreLoaded(page);

            // Reports the old row count and the number of rows appended: 20 cached rows plus a
            // page of 10 gives onSizeChanged(20, 10).
            listener.onSizeChanged(prevSize, page.size());
            listener.onVisibilityChanged(false);
          }

          @Override
          public void onCompleted() {
            // Idle has to be set before updateControls, because its check requires state to be
            // IDLE.
            state = IDLE;

            listener.onFinished();

            updateControls();

            super.onCompleted();
          }
        });
  }

  /**
   * A cancelled stream never reaches the subscriber's onCompleted or onError, so the state is
   * reset here; without this the loader would stay busy and ignore every later refresh or
   * loadMore.
   */
  public void unsubscribe() {
    DisposableUtils.unsubscribeAll(subscription);
    state = IDLE;
  }

  /**
   * Each CustomErrorSubscriber receives this loader as its ErrorHandler. This implementation does
   * nothing, so subclasses override it to react.
   */
  @Override
  public void handleError(Throwable throwable, CustomError apiError) {
  }

  /**
   * A refresh made while any fetch is running is dropped; the only effect is that the loading
   * indicator is hidden.
   */
  public void refresh() {
    if (state != IDLE) {
      listener.showLoading(false);
      return;
    }

    state = LOADING;
    started = true;

    onRefreshStart();

    listener.showLoading(true);

    subscription = fetchFirstPage(pageSize)
        .compose(scheduler.getTransformer())
        .doAfterTerminate(new Action0() {
          @Override
          public void call() {
            subscription = null;
          }
        })
        .subscribe(new CustomErrorSubscriber<Page<T>>(this) {

          @Override
          public void onError(Throwable e, CustomError apiError) {
            state = IDLE;

            updateControls();
            listener.showLoading(false);
            listener.showError(e, apiError);

            super.onError(e, apiError);
          }

          @Override
          public void onNext(Page<T> page) {
            if (page == null) {
              return;
            }

            // Unlike loadMore, the first page replaces the cache and discards rows from earlier
            // loads.
            cache.replace(page);

            onInitialLoaded(page);

            // canLoadMore is sent here as it stands; updateControls on completion recomputes it
            // together with the idle check.
            listener.onLoadMoreAvailable(canLoadMore());
            listener.onItemsChanged();
            // the empty view follows the first page, as it follows removed rows (a list kept
            // hidden until a result, MyThreadFragment's, shows then)
            listener.showEmpty(isEmpty());
          }

          @Override
          public void onCompleted() {
            // Resets to idle so that loadMore and later refreshes are accepted again.
            state = IDLE;

            updateControls();
            listener.showLoading(false);
            listener.onLoadCompleted();

            super.onCompleted();
          }
        });
  }

  /**
   * A null listener restores the no-op one. updateDisplay then pushes controls, items and
   * indicators for the current state to the new listener.
   */
  public void setListener(TaskListener listener) {
    this.listener = listener == null ? noOpListener : listener;
    updateDisplay();
  }

  @Override
  public T get(int position) {
    return cache.get(position);
  }

  public boolean isEmpty() {
    return cache.isEmpty();
  }

  @Override
  public int size() {
    return cache.size();
  }

  /**
   * Offers load-more only when started is true, state is IDLE, hasMore holds and the cache has
   * rows.
   */
  protected final void updateControls() {
    listener.onLoadMoreAvailable(started && state == IDLE && canLoadMore());
  }

  /**
   * LOADING shows the spinner and hides the paging indicator, PAGING does the reverse, and IDLE or
   * any other value hides both.
   */
  private void updateDisplay() {
    updateControls();
    listener.onItemsChanged();

    switch (state) {
      case LOADING:
        listener.showLoading(true);
        listener.onVisibilityChanged(false);
        break;
      case PAGING:
        listener.showLoading(false);
        listener.onVisibilityChanged(true);
        break;
      case IDLE:
      default:
        listener.showLoading(false);
        listener.onVisibilityChanged(false);
    }
  }

  private static class NoOpListener implements TaskListener {

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onFailure(Throwable throwable, CustomError apiError) {
    }

    @Override
    public void showError(Throwable throwable, CustomError apiError) {
    }

    @Override
    public void onLoadCompleted() {
    }

    @Override
    public void onItemsChanged() {
    }

    @Override
    public void onSizeChanged(int oldSize, int newSize) {
    }

    @Override
    public void onPositionChanged(int newX, int newY) {
    }

    @Override
    public void showEmpty(boolean empty) {
    }

    @Override
    public void onLoadMoreAvailable(boolean available) {
    }
  }
}
