/*
 * Pages one user's connection list into a DecoratedList that a view reads through the ListSource
 * methods, and runs connection actions on its rows. Subclasses supply fetchUsers and
 * fetchUsersByName. loadUsers and loadFirstPage start from cursor "0", and loadMore continues from
 * the saved cursor through PageSubscriber, using the name-filtered fetch whenever query is
 * non-empty. loadState lets only one load run at a time: each load moves it out of idle, and its
 * subscriber returns it to idle on completion or error. The view is optional, every use of the
 * field checks it for null, and setView replays the current state to a newly attached view.
 */
package com.elbelia.forum.feature.connection;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionAction;
import com.elbelia.forum.model.enums.ConnectionStatus;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elbelia.android.core.analytics.ElbeliaFollowProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnignoreProfileSectionReferrer;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.BaseView;
import unnamed.CommunityEventEmitter;
import unnamed.ConnectionActionMapper;
import unnamed.PageRequest;
import unnamed.CursoredList;
import unnamed.CustomError;
import unnamed.DecoratedList;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.FollowResult;
import kotlin.jvm.functions.Function1;
import unnamed.ListSource;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;
import unnamed.UserRepositoryFacade;
import kotlin.Pair;

public abstract class BaseConnectionPresenter implements ListSource<User>, ErrorHandler {

    /**
     * Values of loadState. Idle lets a new load start, refresh marks a first-page load and
     * loadmore marks a next-page load; bindView maps each to the refreshing and loading-more
     * indicators.
     */
    private static final int LOAD_STATE_IDLE = 0;

    private static final int LOAD_STATE_REFRESH = 1;

    private static final int LOAD_STATE_LOADMORE = 2;

    @NotNull
    private final String userId;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final SessionStorage sessionStorage;

    @NotNull
    private final ElbeliaAnalyticsTracker analyticsTracker;

    @NotNull
    private final CommunityEventEmitter eventEmitter;

    /**
     * Set while a page fetch runs, and cleared by doOnTerminate or cancelAll.
     */
    @Nullable
    private Subscription loadSubscription;

    /**
     * Non-null while a connection action runs; performAction drops new clicks while it is
     * subscribed.
     */
    @Nullable
    private Subscription actionSubscription;

    /**
     * The cursor a finished next-page load started from. PageSubscriber sets it, and first-page
     * loads clear it to null. hasMore stops paging once it equals lastQuery.
     */
    @Nullable
    private String previousQuery;

    /**
     * Empty means the unfiltered list. A non-empty value routes search and loadMore to
     * fetchUsersByName.
     */
    @NotNull
    private String query = "";

    @NotNull
    private final DecoratedList<User> users = new DecoratedList<>();

    /**
     * Holds the cursor returned by the latest page, and is null before any load. It feeds the next
     * PageRequest and hasMore().
     */
    @Nullable
    private String lastQuery;

    @Nullable
    private PresenterView view;

    /**
     * Holds one of the LOAD_STATE constants.
     */
    private int loadState = LOAD_STATE_IDLE;

    /**
     * Set to true when a first-page load starts. updateView shows the empty view only while it is
     * true, so the empty state stays hidden before any load has begun.
     */
    private boolean loading;

    public BaseConnectionPresenter(@NotNull String userId, @NotNull UserRepositoryFacade userService,
            @NotNull SessionService sessionService,
            @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage,
            @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        this.userId = userId;
        this.userService = userService;
        this.sessionService = sessionService;
        this.schedulerComposer = schedulerComposer;
        this.sessionStorage = sessionStorage;
        this.analyticsTracker = analyticsTracker;
        this.eventEmitter = eventEmitter;
    }

    @NotNull
    @Override
    public User get(int position) {
        return users.get(position);
    }

    @Override
    public int size() {
        return users.size();
    }

    @Override
    public boolean hasMore() {
        // Needs a cursor that PageRequest.isBlankOrZero accepts and that differs from the last
        // next-page start. Example: previousQuery "c2" and lastQuery "c3" give true. After an
        // error at "c2", both hold "c2" and the result is false.
        return !PageRequest.isBlankOrZero(lastQuery) && !Objects.equals(previousQuery, lastQuery);
    }

    @Override
    public void handleError(@Nullable Throwable ex, @Nullable CustomError customError) {
    }

    /**
     * Each emission of one request replaces the rows written by that request's previous emission.
     */
    @NotNull
    protected abstract Observable<? extends CursoredList<User>> fetchUsers(@NotNull PageRequest cursorParam);

    @NotNull
    protected abstract Observable<? extends CursoredList<User>> fetchUsersByName(@NotNull String username,
            @NotNull PageRequest cursorParam);

    /**
     * ConnectionActionMapper yields the status the user will have after the action and the
     * repository call that performs it. A null current status makes requireNonNull throw before
     * any request is sent.
     */
    public final void onFollowClicked(@NotNull User user, @NotNull ConnectionAction connectionAction) {
        Pair<ConnectionStatus, Function1<String, Observable<FollowResult>>> actionMapping =
                ConnectionActionMapper.Companion.map(connectionAction, userService);

        String id = user.getId();
        ConnectionStatus status = Objects.requireNonNull(user.getUserDetail().getConnectionStatus());
        performAction(id, status, actionMapping.getFirst(), actionMapping.getSecond());
    }

    /**
     * FOLLOW runs at once, while any other action first asks the view to confirm. Logged-out users
     * get a login prompt. Both prompts are skipped when no view is attached.
     */
    public final void onActionClicked(@NotNull User user) {
        if (sessionService.isLoggedIn()) {
            ConnectionAction action = user.getUserDetail().getConnectionStatus().getConnectionAction();
            if (action == ConnectionAction.FOLLOW) {
                onFollowClicked(user, action);
            } else if (view != null) {
                view.showConfirmation(user, action);
            }
        } else if (view != null) {
            view.showLoginRequired();
        }
    }

    @Nullable
    public final PresenterView getView() {
        return view;
    }

    @NotNull
    public final String getQuery() {
        return query;
    }

    @NotNull
    protected final String getUserId() {
        return userId;
    }

    @NotNull
    protected final UserRepositoryFacade getUserService() {
        return userService;
    }

    public final boolean isLoading() {
        return loading;
    }

    /**
     * Returns SessionService.isCurrentUser for the id. FollowingFragment uses it to choose its
     * empty-state message.
     */
    public final boolean isUserFollowed(@NotNull String userId) {
        return sessionService.isCurrentUser(userId);
    }

    private void performAction(@NotNull String userId, ConnectionStatus currentStatus, ConnectionStatus newStatus,
            Function1<String, Observable<FollowResult>> actionMapper) {
        // Drops the click while an earlier action is still running, so two action requests never
        // overlap.
        if (DisposableUtils.isSubscribed(actionSubscription)) {
            return;
        }

        if (view != null) {
            view.showProgress();
        }

        // doOnTerminate clears the field on completion or failure, which reopens the guard above.
        actionSubscription = actionMapper.invoke(userId)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> actionSubscription = null)
                .subscribe(new CustomErrorSubscriber<FollowResult>(this) {

                    // Keeps the last emitted result; the outcome is judged once, in onCompleted.
                    private FollowResult response;

                    @Override
                    public void onError(@NotNull Throwable ex, @NotNull CustomError customError) {
                        if (view != null) {
                            view.hideProgress();
                            view.showError(customError.getMessage());
                        }

                        super.onError(ex, customError);
                    }

                    @Override
                    public void onNext(@NotNull FollowResult resultResponse) {
                        response = resultResponse;
                    }

                    @Override
                    public void onCompleted() {
                        // A missing or unsuccessful result only hides the progress. Rows, events
                        // and analytics stay untouched and no error is shown.
                        if (response == null || !response.isSuccess()) {
                            if (view != null) {
                                view.hideProgress();
                            }

                            super.onCompleted();
                            return;
                        }

                        // Rows are updated before the event is emitted. Analytics receive the
                        // status from before the action.
                        updateUserStatus(userId, newStatus);
                        eventEmitter.emitConnectionStatus(userId, newStatus);

                        if (view != null) {
                            view.hideProgress();
                        }

                        trackConnectionAction(currentStatus, userId);

                        super.onCompleted();
                    }
                });
    }

    /**
     * A followed user was unfollowed, an ignored one unignored, any other one followed; the
     * referrer tells the session user's own lists from another user's.
     */
    private void trackConnectionAction(ConnectionStatus currentStatus, @NotNull String targetId) {
        // MyConnection is used when the listed user is the session user, OthersConnection for
        // anyone else.
        ElbeliaSectionReferrer referrer = userId.equals(sessionService.getUserId())
                ? ElbeliaSectionReferrer.MyConnection.INSTANCE : ElbeliaSectionReferrer.OthersConnection.INSTANCE;
        if (currentStatus == ConnectionStatus.FOLLOWING) {
            analyticsTracker.trackUnfollowProfile(targetId, (ElbeliaFollowProfileSectionReferrer) referrer);
        } else if (currentStatus == ConnectionStatus.IGNORED) {
            analyticsTracker.trackUnignoreProfile(targetId, (ElbeliaUnignoreProfileSectionReferrer) referrer);
        } else {
            analyticsTracker.trackFollowProfile(targetId, (ElbeliaFollowProfileSectionReferrer) referrer);
        }
    }

    /**
     * The page size for every fetch that passes one comes from SessionStorage.getRetryCount().
     */
    private int getPageSize() {
        return sessionStorage.getRetryCount();
    }

    /**
     * An empty query restarts the unfiltered list; any other query restarts the name search at its
     * first page.
     */
    public final void search() {
        if (query.isEmpty()) {
            loadUsers();
        } else {
            loadFirstPage();
        }
    }

    /**
     * Search for the first page of connected users (followers or following) matching the query.
     */
    private void loadFirstPage() {
        // A running load wins. The refresh indicator is switched off, and this request is dropped
        // rather than queued.
        if (!isIdle()) {
            if (view != null) {
                view.setRefreshing(false);
            }

            return;
        }

        // Leaving idle blocks loadMore and other first-page loads until onCompleted or onError
        // resets the state.
        loadState = LOAD_STATE_REFRESH;
        loading = true;

        if (view != null) {
            view.setRefreshing(true);
        }

        // Unlike loadUsers, this passes no page size, so the size is left to PageRequest's
        // default.
        PageRequest cursorParam = new PageRequest("0");
        loadSubscription = fetchUsersByName(query, cursorParam)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> loadSubscription = null)
                .subscribe(new CustomErrorSubscriber<CursoredList<? extends User>>(this) {

                    // The list is cleared only on the first emission, so the old rows stay visible
                    // until new data arrives; a later emission of the same request (the network page
                    // after the cached one) replaces the rows of the one before, as PageSubscriber's.
                    private boolean first = true;
                    // Row count of this request's previous emission, passed to replaceRange with
                    // the new items. It is zero on the first emission.
                    private int page;

                    @Override
                    public void onError(@NotNull Throwable ex, @NotNull CustomError customError) {
                        // Existing rows stay in place, and idle state lets a retry start.
                        loadState = LOAD_STATE_IDLE;

                        if (view != null) {
                            view.setRefreshing(false);
                            view.showRefreshError(ex, customError);

                            updateView(view);
                        }

                        super.onError(ex, customError);
                    }

                    @Override
                    public void onNext(@NotNull CursoredList<? extends User> items) {
                        // A fresh first page resets paging: clearing previousQuery makes hasMore
                        // depend only on the new cursor.
                        previousQuery = null;
                        lastQuery = items.getCursor();

                        if (first) {
                            users.clear();
                        }
                        users.replaceRange(page, items.getItems());
                        page = items.getItems().size();

                        first = false;

                        if (view != null) {
                            // The empty view here follows this emission alone, not the whole list.
                            view.setEmptyViewVisible(items.getItems().isEmpty());
                            view.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Back to idle, after which updateView judges the empty view from the
                        // whole list.
                        loadState = LOAD_STATE_IDLE;

                        if (view != null) {
                            view.setRefreshing(false);

                            updateView(view);
                        }

                        super.onCompleted();
                    }

                });
    }

    /**
     * Loads the next page of users matching the query.
     */
    private void searchUsers(String query) {
        // PageSubscriber is built before any result arrives, so it records the cursor this request
        // started from.
        PageRequest cursorParam = new PageRequest(lastQuery, getPageSize());
        loadSubscription = fetchUsersByName(query, cursorParam)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> loadSubscription = null)
                .subscribe(new PageSubscriber(this));
    }

    /**
     * Runs only when idle and when hasMore allows it. An empty query pages the unfiltered list
     * through reload, and any other query pages the name search.
     */
    public void loadMore() {
        if (!isLoadable()) {
            return;
        }

        loadState = LOAD_STATE_LOADMORE;

        if (view != null) {
            view.setLoadingMore(true);
            view.onLoadMoreStarted();
        }

        if (query.isEmpty()) {
            reload();
        } else {
            searchUsers(query);
        }
    }

    /**
     * Check whether the list is loadable. Check for loading and there are more item on the list.
     */
    private boolean isLoadable() {
        return loadState == LOAD_STATE_IDLE && hasMore();
    }

    /**
     * Check whether the list is idle. Check if no action is being performed on the list.
     */
    private boolean isIdle() {
        return loadState == LOAD_STATE_IDLE;
    }

    /**
     * Fetches the next unfiltered page from lastQuery; it does not restart from "0".
     */
    private void reload() {
        PageRequest request = new PageRequest(lastQuery, getPageSize());
        loadSubscription = fetchUsers(request)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> loadSubscription = null)
                .subscribe(new PageSubscriber(this));
    }

    /**
     * Both subscriptions are cleared so a later action or load is not blocked by the isActive
     * check or by stale references. loadState is reset to idle.
     */
    public final void cancelAll() {
        // Unsubscribed observers get no further callbacks, so none of them would reset loadState;
        // it is reset here instead.
        DisposableUtils.unsubscribeAll(loadSubscription, actionSubscription);
        loadState = LOAD_STATE_IDLE;
        loadSubscription = null;
        actionSubscription = null;
    }

    /**
     * Load the first page of users (followers or following).
     */
    public void loadUsers() {
        // Same guard as loadFirstPage: a running load makes this call do nothing except switch the
        // refresh indicator off.
        if (!isIdle()) {
            if (view != null) {
                view.setRefreshing(false);
            }

            return;
        }

        loadState = LOAD_STATE_REFRESH;
        loading = true;

        if (view != null) {
            view.setRefreshing(true);
        }

        PageRequest cursorParam = new PageRequest("0", getPageSize());
        loadSubscription = fetchUsers(cursorParam)
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(() -> loadSubscription = null)
                .subscribe(new CustomErrorSubscriber<CursoredList<? extends User>>(this) {

                    private boolean first = true;
                    private int page;

                    @Override
                    public void onError(@NotNull Throwable ex, @NotNull CustomError customError) {
                        loadState = LOAD_STATE_IDLE;

                        if (view != null) {
                            view.setRefreshing(false);
                            view.showRefreshError(ex, customError);

                            updateView(view);
                        }

                        super.onError(ex, customError);
                    }

                    @Override
                    public void onNext(@NotNull CursoredList<? extends User> items) {
                        previousQuery = null;
                        lastQuery = items.getCursor();

                        if (first) {
                            users.clear();
                        }
                        users.replaceRange(page, items.getItems());
                        page = items.getItems().size();

                        first = false;

                        if (view != null) {
                            // Unlike the name search, a list load also tells the view to show the
                            // list.
                            view.showList();
                            view.setEmptyViewVisible(items.getItems().isEmpty());
                            view.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        loadState = LOAD_STATE_IDLE;

                        if (view != null) {
                            view.setRefreshing(false);

                            updateView(view);
                        }

                        super.onCompleted();
                    }
                });
    }

    /**
     * bindView runs before the field is assigned, so the new view receives the full state first.
     * Passing null detaches without notifying the old view.
     */
    public final void setView(@Nullable PresenterView view) {
        if (view != null) {
            bindView(view);
        }

        this.view = view;
    }

    public final void setQuery(@NotNull String query) {
        this.query = query;
    }

    /**
     * True only when no rows are held and no next page is expected.
     */
    public final boolean isEmpty() {
        return users.isEmpty() && !hasMore();
    }

    /**
     * Replays the list, the empty view and the indicator that matches loadState, for a view
     * attached while a load may be running.
     */
    private void bindView(@NotNull PresenterView view) {
        updateView(view);

        view.showList();
        view.notifyDataSetChanged();

        switch (loadState) {
            case LOAD_STATE_LOADMORE:
                view.setRefreshing(false);
                view.setLoadingMore(true);
                break;
            case LOAD_STATE_REFRESH:
                view.setRefreshing(true);
                view.setLoadingMore(false);
                break;
            default:
                view.setRefreshing(false);
                view.setLoadingMore(false);
                break;
        }
    }

    private void updateView(@NotNull BaseView view) {
        // Shows the empty view only after a first-page load has begun, while no load runs and
        // isEmpty holds.
        view.setEmptyViewVisible(loading && (loadState == LOAD_STATE_IDLE) && isEmpty());
    }

    /**
     * Updates every row with this id, not just the first, and refreshes each changed row in the
     * view.
     */
    private void updateUserStatus(String userId, ConnectionStatus status) {
        int sizeUser = users.size();
        for (int i = 0; i < sizeUser; i++) {
            User user = users.get(i);
            if (Objects.equals(user.getId(), userId)) {
                user.getUserDetail().setConnectionStatus(status);

                if (view != null) {
                    view.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Handles next-page results for loadMore. On completion or error it stores its starting cursor
     * in previousQuery, so a page that returns the same cursor ends paging.
     */
    private final class PageSubscriber extends CustomErrorSubscriber<CursoredList<? extends User>> {

        private int page;

        @Nullable
        private String cursor;

        public PageSubscriber(@NotNull ErrorHandler errorHandler) {
            super(errorHandler);
            // Snapshot of the cursor this request was sent with; onNext overwrites lastQuery, so
            // the field cannot be read later.
            cursor = lastQuery;
        }

        @Override
        public void onError(@NotNull Throwable ex, @NotNull CustomError customError) {
            // lastQuery still equals the cursor here when no page arrived, so hasMore turns false.
            // loadMore will not retry until a first-page load clears previousQuery.
            previousQuery = cursor;
            loadState = LOAD_STATE_IDLE;

            if (view != null) {
                view.setLoadingMore(false);
                view.showLoadMoreError(ex, customError);

                updateView(view);
            }

            super.onError(ex, customError);
        }

        @Override
        public void onNext(@NotNull CursoredList<? extends User> items) {
            lastQuery = items.getCursor();

            users.replaceRange(page, items.getItems());

            // Rows written by this emission, so a later emission of the same request replaces
            // them.
            page = items.getItems().size();

            if (view != null) {
                view.setLoadingMore(false);

                updateView(view);
            }
        }

        @Override
        public void onCompleted() {
            previousQuery = cursor;
            loadState = LOAD_STATE_IDLE;

            if (view != null) {
                // Pairs with the onLoadMoreStarted call in loadMore.
                view.onLoadMoreCompleted();

                updateView(view);
            }

            super.onCompleted();
        }

    }

    /**
     * Extra view operations the presenter drives: showing the list, action progress, login and
     * confirmation prompts, errors and single-row refreshes.
     */
    public interface PresenterView extends BaseView {

        void showList();

        void showProgress();

        void hideProgress();

        void showLoginRequired();

        void showError(@NotNull String message);

        void notifyItemChanged(int position);

        void showConfirmation(@NotNull User user, @NotNull ConnectionAction action);
    }

}
