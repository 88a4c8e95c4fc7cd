/*
 * Decides which event menu buttons a screen shows and drives that screen through an RxJava load.
 * loadEvents reads the login flag from SessionService, stores state 2 or 3 on the StateHolder
 * scheduler, and then, only for a logged-in session, asks EventRepository for availability on the
 * worker scheduler and stores 1 or 2. Completion, error and attachView all end in renderState,
 * which turns eventState into the button list. The disposable field lets only one load run at a
 * time. The view may be null, and every callback that touches it checks for that first.
 */
package com.elbelia.forum.feature.event;

import unnamed.DisposableUtils;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorAction;
import unnamed.ErrorHandler;
import unnamed.EventRepository;
import unnamed.ForumRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import unnamed.SessionService;
import unnamed.StateHolder;
import kotlin.Unit;

public final class EventPresenter implements ErrorHandler {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int STABLE;
    /**
     * Set to true only when the availability check delivers a state. The guest path and the error
     * path leave it false, and nothing here resets it.
     */
    private boolean loaded;
    /**
     * Starts at 0. A load sets it to 2 or 3 from the login flag, then possibly to 1 or 2 from
     * availability. renderState and the completion handler read it.
     */
    private int eventState;
    @Nullable
    private Disposable disposable;
    @Nullable
    private EventPresenter.EventView view;
    @NotNull
    private final EventRepository eventService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final StateHolder postExecutionThread;
    @NotNull
    private final Scheduler workScheduler;

    static {
        STABLE = 8;
    }

    public EventPresenter(@NotNull EventRepository eventService, @NotNull SessionService sessionService, @NotNull ForumRepository threadExecutor, @NotNull StateHolder postExecutionThread) {
        super();
        Intrinsics.checkNotNullParameter(eventService, "eventService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.eventService = eventService;
        this.sessionService = sessionService;
        this.postExecutionThread = postExecutionThread;
        // Schedulers.from takes an Executor, so the injected ForumRepository is used as the
        // executor that runs the session read, the filter and the availability request.
        Scheduler scheduler = Schedulers.from(threadExecutor);
        Intrinsics.checkNotNullExpressionValue(scheduler, "from(...)");
        this.workScheduler = scheduler;
    }

    /**
     * These static bridges let the local lambda classes in loadEvents read and write the
     * presenter's private members.
     */
    public static final EventRepository access$getEventService$p(EventPresenter presenter) {
        return presenter.eventService;
    }

    public static final SessionService access$getSessionService$p(EventPresenter presenter) {
        return presenter.sessionService;
    }

    public static final void access$renderState(EventPresenter presenter, EventPresenter.EventView view) {
        presenter.renderState(view);
    }

    public static final void access$setEventState$p(EventPresenter presenter, int eventState) {
        presenter.eventState = eventState;
    }

    /**
     * When a view attaches while a load is still running, it gets the loading indicator right away
     * instead of waiting for the next callback.
     */
    private final void showSubscriptionState(EventPresenter.EventView view) {
        if (this.isSubscribed()) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    private final boolean isSubscribed() {
        return DisposableUtils.isSubscribed(this.disposable);
    }

    /**
     * These three adapters let the Function1 objects built in loadEvents be used as the doOnNext,
     * filter and concatMap callbacks. They cast the result to the type each operator expects.
     */
    private static final void loadEvents$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final boolean loadEvents$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final Publisher loadEvents$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) $tmp0.invoke(p0);
    }

    /**
     * Runs after onComplete or onError has been delivered. Clearing the field is what lets the
     * next loadEvents call pass the isSubscribed check.
     */
    private static final void loadEvents$lambda$5(EventPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.disposable = null;
    }

    /**
     * Runs on the StateHolder scheduler and overwrites the 2 stored from the login flag with the
     * mapped availability, for example true → 1.
     */
    private static final void loadEvents$lambda$3(EventPresenter this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(it);
        this$0.eventState = it;
        this$0.loaded = true;
    }

    /**
     * onComplete handler. For a guest the filter drops the only item, so the state stays 3:
     * renderState shows EVENTS alone, and then showScanner and showRewards are called. For a
     * logged-in user whose check returned true, the state is 1 and all three buttons show.
     */
    private static final void loadEvents$lambda$4(EventPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EventPresenter.EventView view = this$0.view;
        if (view != null) {
            view.hideLoading();
            this$0.renderState(view);
            if (this$0.eventState == 3) {
                view.showScanner();
                view.showRewards();
            }
        }
    }

    // 0 and 3 show only the events, 1 adds the QR scanner and rewards, 2 adds the rewards
    private final void renderState(EventPresenter.EventView view) {
        // A value outside 0 to 3 matches no case, so showEvents is not called at all.
        switch (this.eventState) {
            case 0:
            case 3:
                view.showEvents((Collection) CollectionsKt.listOf(Button.EVENTS));
                break;
            case 1:
                view.showEvents((Collection) CollectionsKt.listOf(new Button[]{Button.SCAN_QR, Button.EVENTS, Button.EVENT_REWARDS}));
                break;
            case 2:
                view.showEvents((Collection) CollectionsKt.listOf(new Button[]{Button.EVENTS, Button.EVENT_REWARDS}));
        }
    }

    private final void renderInitialState(EventPresenter.EventView view) {
        this.showSubscriptionState(view);
        this.renderState(view);
    }

    @Override
    public void handleError(@Nullable Throwable e, @Nullable CustomError customError) {
    }

    /**
     * Stops any running load and clears the handle. The view, eventState and loaded are left as
     * they are.
     */
    public final void dispose() {
        if (this.isSubscribed()) {
            Disposable disposable = this.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
        this.disposable = null;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    @Nullable
    public final EventPresenter.EventView getView() {
        return this.view;
    }

    /**
     * Calling this while a load is running does nothing, so repeated calls do not start parallel
     * requests.
     */
    public final void loadEvents() {
        if (this.isSubscribed()) {
            return;
        }
        EventPresenter.EventView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        // isLoggedIn is evaluated right here on the calling thread, because just() receives an
        // already computed value. subscribeOn only moves where that value is emitted.
        Flowable sessionStream = Flowable.just(Boolean.valueOf(this.sessionService.isLoggedIn())).subscribeOn(this.workScheduler).observeOn(this.postExecutionThread.getState());

        // logged-in users start at state 2, guests at state 3
        final class StoreSubscribedState extends Lambda implements Function1 {
            public final void storeState(Boolean isLoggedIn) {
                EventPresenter presenter = EventPresenter.this;
                Intrinsics.checkNotNull(isLoggedIn);
                EventPresenter.access$setEventState$p(presenter, isLoggedIn.booleanValue() ? 2 : 3);
            }

            @Override
            public Object invoke(Object value) {
                storeState((Boolean) value);
                return Unit.INSTANCE;
            }

            StoreSubscribedState() {
                super(1);
            }
        }
        Function1 storeState = new StoreSubscribedState();
        // The state write runs on the StateHolder scheduler. observeOn then moves the filter and
        // the repository call back onto the worker scheduler.
        Flowable storedStream = sessionStream.doOnNext(value -> loadEvents$lambda$0(storeState, value)).observeOn(this.workScheduler);

        final class IsLoggedInFilter extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
            @Override
            @NotNull
            public final Boolean invoke(@NotNull Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // This ignores the emitted flag and asks SessionService again. A false answer
                // drops the item, so the stream completes without a value.
                return EventPresenter.access$getSessionService$p(EventPresenter.this).isLoggedIn();
            }

            IsLoggedInFilter() {
                super(1);
            }
        }
        Function1 loggedInFilter = new IsLoggedInFilter();
        Flowable loggedInStream = storedStream.filter(value -> loadEvents$lambda$1(loggedInFilter, value));

        final class MapToEventState extends Lambda<Publisher<? extends Integer>> implements Function1<Boolean, Publisher<? extends Integer>> {
            private Integer invokeMapper(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Integer) $tmp0.invoke(p0);
            }

            @Override
            public final Publisher<? extends Integer> invoke(@NotNull Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each Boolean emitted by checkAvailability is mapped through EventStateMapper to
                // state 1 or 2.
                Flowable scannerStream = EventPresenter.access$getEventService$p(EventPresenter.this).checkAvailability();
                Function1 mapper = EventStateMapper.INSTANCE;
                return scannerStream.map(value -> invokeMapper(mapper, value));
            }

            MapToEventState() {
                super(1);
            }
        }
        Function1 eventStateLoader = new MapToEventState();
        EventPresenter presenter = this;
        // observeOn puts onNext, onError and onComplete on the StateHolder scheduler.
        // doAfterTerminate clears disposable only after those callbacks have run.
        this.disposable = loggedInStream.concatMap(value -> loadEvents$lambda$2(eventStateLoader, value)).observeOn(this.postExecutionThread.getState()).doAfterTerminate(() -> loadEvents$lambda$5(presenter))
                .subscribe(value -> loadEvents$lambda$3(presenter, (Integer) value), new ErrorAction(this) {
            @Override
            public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(customError, "customError");
                // If the view was detached during the load, only super.handleError runs.
                EventPresenter.EventView eventView = EventPresenter.this.getView();
                if (eventView != null) {
                    EventPresenter owner = EventPresenter.this;
                    eventView.hideLoading();
                    // This re-renders with whatever state was stored before the failure. For
                    // example, a logged-in user whose availability check fails keeps state 2 and
                    // sees EVENTS and EVENT_REWARDS.
                    EventPresenter.access$renderState(owner, eventView);
                    String message = customError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    eventView.showError(message);
                }
                super.handleError(e, customError);
            }
        }, () -> loadEvents$lambda$4(presenter));
    }

    /**
     * Passing null detaches the view, and the load callbacks then skip it. Attaching does not
     * start a load.
     */
    public final void attachView(@Nullable EventPresenter.EventView view) {
        this.view = view;
        if (view != null) {
            this.renderInitialState(view);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

    public interface EventView {
        void showEvents(@NotNull Collection<? extends Button> menu);

        void showLoading();

        void hideLoading();

        void showRewards();

        void showError(@NotNull String message);

        void showScanner();
    }
}
