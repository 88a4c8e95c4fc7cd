/*
 * Abstract presenter that loads Event items through the subclass's fetchEvents and serves them by
 * index through get and size. loadData runs at most one load at a time. It sets loadingCount to 1,
 * subscribes to fetchEvents(maxEvents) through the composed schedulers and merges each emission
 * into events. On completion or error it sets the count back to 0 and updates the view. The view
 * is optional and may be attached at any point, since setView replays the current state onto it.
 * The empty state shows only once a load has started, none is running and the list is empty.
 */
package unnamed;

import com.elbelia.forum.model.Event;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EventListPresenter implements ItemSource, ErrorHandler {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int PAGE_SIZE = 8;
    @NotNull
    private final ScreenLifecycleCallbacks analyticsTracker;
    @Nullable
    private Disposable disposable;
    @NotNull
    private final DecoratedList<Event> events;
    /**
     * Set by the first loadData that actually starts a load. reset leaves it as it is.
     */
    private boolean started;
    /**
     * The shown code keeps this at 0 (idle) or 1 (a load is running).
     */
    private int loadingCount;
    /**
     * Read once from getRetryCount at construction and passed to every fetchEvents call.
     */
    private final int maxEvents;
    @NotNull
    private final NewSchedulerComposer schedulerComposer;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final ThemeManager themeManager;
    @Nullable
    private LivePostingAdapterCallback view;

    public EventListPresenter(@NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull NewSchedulerComposer schedulerComposer, @NotNull ScreenLifecycleCallbacks baseAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(baseAnalyticsTracker, "baseAnalyticsTracker");
        this.sessionStorage = sessionStorage;
        this.themeManager = themeManager;
        this.schedulerComposer = schedulerComposer;
        this.analyticsTracker = baseAnalyticsTracker;
        this.events = new DecoratedList<>(null, 1, null);
        this.maxEvents = sessionStorage.getRetryCount();
    }

    private final boolean isIdle() {
        return this.loadingCount == 0;
    }

    private final boolean isEventsEmpty() {
        return this.events.isEmpty();
    }

    /**
     * Run by doAfterTerminate after completion or error, so disposable stops holding a finished
     * subscription.
     */
    private static final void clearDisposable(EventListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.disposable = null;
    }

    /**
     * Completion callback. It marks the presenter idle before updateEmptyState, so the empty state
     * can now appear if no rows arrived.
     */
    private static final void onLoadFinished(EventListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadingCount = 0;
        LivePostingAdapterCallback view2 = this$0.view;
        if (view2 != null) {
            this$0.updateEmptyState(view2);
            view2.showLoading(false);
            view2.onLoadCompleted();
        }
    }

    /**
     * Replays the presenter's state onto a newly attached view, so a view attached mid-load still
     * shows the loading indicator.
     */
    private final void bindView(LivePostingAdapterCallback callback) {
        updateEmptyState(callback);
        callback.onItemsChanged();
        callback.showLoading(this.loadingCount == 1);
    }

    /**
     * Example: before the first load, started is false, so an empty list shows no empty state.
     * After a load that finished with no rows, it does show.
     */
    private final void updateEmptyState(LivePostingAdapterCallback livePostingAdapterCallback) {
        livePostingAdapterCallback.showEmpty(this.started && this.loadingCount == 0 && isEventsEmpty());
    }

    public final boolean hasStarted() {
        return this.started;
    }

    @Nullable
    public final LivePostingAdapterCallback getView() {
        return this.view;
    }

    public void load() {
        loadData(false);
    }

    @NotNull
    protected abstract Observable<List<Event>> fetchEvents(int i);

    /**
     * Cancels any running load and releases the rows, leaving the presenter idle so the next
     * loadData can start.
     */
    public final void reset() {
        DisposableUtils.unsubscribeAll(this.disposable);
        this.disposable = null;
        this.loadingCount = 0;
        this.events.release();
    }

    public final void loadData(boolean sendNotifyTrackerEvent) {
        // While a load is running, a second call starts nothing and only tells the view to hide
        // its loading indicator.
        if (!isIdle()) {
            LivePostingAdapterCallback livePostingAdapterCallback = this.view;
            if (livePostingAdapterCallback != null) {
                livePostingAdapterCallback.showLoading(false);
                return;
            }
            return;
        }
        // Set before subscribing, so a re-entrant call or a synchronous emission already sees a
        // load in progress.
        this.loadingCount = 1;
        this.started = true;
        if (sendNotifyTrackerEvent) {
            this.analyticsTracker.onShow();
        }
        LivePostingAdapterCallback livePostingAdapterCallback2 = this.view;
        if (livePostingAdapterCallback2 != null) {
            livePostingAdapterCallback2.showLoading(true);
        }
        final EventListPresenter eventListPresenter = this;
        // The three callbacks handle rows, errors and completion. doAfterTerminate clears the
        // field after either terminal event.
        this.disposable = fetchEvents(this.maxEvents).compose(this.schedulerComposer.applySchedulers()).doAfterTerminate(() -> clearDisposable(eventListPresenter)).subscribe(new Consumer<List<Event>>() {
            // The first emission replaces the old events, and a later one (the network's after the
            // cached) replaces the rows of the one before. Emissions of 3 and then 2 items leave 2.
            private boolean first = true;
            // Start position for the next replaceRange, set to the size of the previous emission.
            private int page;

            @Override
            public void accept(@Nullable List<Event> t) {
                if (this.first) {
                    EventListPresenter.this.events.clear();
                }
                // Throws if the upstream emits a null list.
                Intrinsics.checkNotNull(t);
                EventListPresenter.this.events.replaceRange(page, t);
                page = t.size();
                this.first = false;
                LivePostingAdapterCallback view = EventListPresenter.this.getView();
                if (view != null) {
                    // Uses only emptiness here, without the started and idle checks of
                    // updateEmptyState, while the load is still running.
                    view.showEmpty(EventListPresenter.this.isEventsEmpty());
                    view.onItemsChanged();
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(customError, "customError");
                // Marks the presenter idle first, so updateEmptyState can show the empty state
                // alongside the error.
                EventListPresenter.this.loadingCount = 0;
                LivePostingAdapterCallback view = EventListPresenter.this.getView();
                if (view != null) {
                    EventListPresenter.this.updateEmptyState(view);
                    view.showLoading(false);
                    view.showError(e, customError);
                }
                // Then passes the error on to ErrorAction's own handling, which was built with
                // this presenter as its ErrorHandler.
                super.handleError(e, customError);
            }
        }, () -> onLoadFinished(eventListPresenter));
    }

    /**
     * A non-null view is synced through bindView before it is stored. Passing null detaches the
     * view, and later callbacks skip it.
     */
    public final void setView(@Nullable LivePostingAdapterCallback livePostingAdapterCallback) {
        if (livePostingAdapterCallback != null) {
            bindView(livePostingAdapterCallback);
        } else {
            livePostingAdapterCallback = null;
        }
        this.view = livePostingAdapterCallback;
    }

    public final boolean isLoading() {
        return !isIdle();
    }

    /**
     * The list's compact view setting, the one the thread lists share.
     */
    public final boolean isCompact() {
        return this.sessionStorage.isLocked();
    }

    public final boolean isLoggedIn() {
        return this.sessionStorage.isEnabled();
    }

    /**
     * Empty by default. Subclasses can override it to react to load errors.
     */
    @Override
    public void handleError(@Nullable Throwable th, @Nullable CustomError customError) {
    }

    /**
     * Without an override, the single fetch is the whole list.
     */
    public boolean hasMore() {
        return false;
    }

    @NotNull
    @Override
    public Event get(int i) {
        return this.events.get(i);
    }

    @Override
    public int size() {
        return this.events.size();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
