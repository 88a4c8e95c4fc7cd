/*
 * Drives a paged list of search results for an attached view. refresh loads the first page through
 * the subclass's loadFirstPage and replaces the list, and loadMore fetches later pages by cursor
 * through loadNextPage and splices them in. One loadState field lets only one page request run at
 * a time, and the nextCursor/loadedCursor pair decides whether more pages remain. List changes go
 * to whichever view is attached at that moment. Joining communities, ignoring users, thread
 * subscription and voting also run here, and rows are patched in place when membership, reputation
 * or subscription changes come back.
 */
package com.elbelia.forum.feature.search;

import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdFilteredList;
import unnamed.Thread;
import unnamed.SearchUseCase;
import unnamed.CustomError;
import unnamed.FollowResult;
import unnamed.CursorPage;
import unnamed.PageRequest;
import unnamed.DecoratedList;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.CommunityEventEmitter;
import unnamed.ForumThread;
import kotlin.jvm.functions.Function0;
import unnamed.ListSource;
import unnamed.PagedListView;
import unnamed.SpellCheckResults;
import unnamed.SubscribeThreadPresenter;
import unnamed.CustomErrorSubscriber;
import unnamed.ThreadReputationPresenter;
import unnamed.Toggleable;
import kotlin.Unit;
import rx.Subscription;
import rx.Observable;

public abstract class SearchResultsPresenter implements ListSource<Object>, ErrorHandler, Toggleable {
    /**
     * IDLE means no page request is running. REFRESH and LOAD_MORE record which request is
     * running, so bindView can show the matching spinner on a view that attaches mid-load.
     */
    protected static final int LOAD_STATE_IDLE = 0;
    protected static final int LOAD_STATE_REFRESH = 1;
    protected static final int LOAD_STATE_LOAD_MORE = 2;

    /**
     * Rows shown by the view. A SpellCheckResults entry may come before the ForumThread items, so
     * a list position is not the same as a thread index.
     */
    private final DecoratedList<Object> dataSource;
    private final CommunityEventEmitter eventEmitter;
    private final AdFilteredList nativeAdsDelegate;
    private final SubscribeThreadPresenter subscribeThreadPresenter;
    private final ThreadReputationPresenter threadReputationPresenter;
    private final SearchUseCase useCase;

    /**
     * Set by the first refresh and never cleared. Until it is set the empty state stays hidden, so
     * a view bound before any search does not show an empty result.
     */
    private boolean started;
    private int loadState;
    /**
     * nextCursor is the cursor the last page reported for the following page. loadedCursor is the
     * cursor a finished loadMore request started from. hasMore is false while the two are equal,
     * so a cursor whose request already ended is not asked for again until refresh clears
     * loadedCursor.
     */
    private String nextCursor;
    private String loadedCursor;

    private SearchResultsPresenter.View view;
    @NotNull
    private SortParam sortParam = SortParam.LAST_POST_DESC;

    /**
     * Each subscription clears its own field when it ends, so a non-null field means a request may
     * still be pending. dispose unsubscribes all three.
     */
    private Subscription loadSubscription;
    private Subscription joinSubscription;
    private Subscription ignoreSubscription;

    public SearchResultsPresenter(@NotNull SearchUseCase useCase, @NotNull DecoratedList<Object> dataSource,
                                  @NotNull AdFilteredList nativeAdsObservableListDelegate,
                                  @NotNull SubscribeThreadPresenter subscribeThreadPresenter,
                                  @NotNull ThreadReputationPresenter threadReputationPresenter,
                                  @NotNull CommunityEventEmitter eventEmitter) {
        this.useCase = useCase;
        this.dataSource = dataSource;
        this.nativeAdsDelegate = nativeAdsObservableListDelegate;
        this.subscribeThreadPresenter = subscribeThreadPresenter;
        this.threadReputationPresenter = threadReputationPresenter;
        this.eventEmitter = eventEmitter;

        // Each list change is forwarded to the view attached at that moment. Changes made while no
        // view is attached reach no one, so bindView calls notifyDataChanged to resync a view when
        // it attaches.
        this.dataSource.setListener(new DecoratedList.Listener() {
            @Override
            public void onItemsInserted(int positionStart, int itemCount) {
                View view = getView();
                if (view != null) {
                    view.onItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemChanged(int position, @Nullable Object payload) {
                View view = getView();
                if (view != null) {
                    view.notifyItemChanged(position, payload);
                }
            }

            @Override
            public void onItemsRemoved(int positionStart, int itemCount) {
                View view = getView();
                if (view != null) {
                    view.onItemsRemoved(positionStart, itemCount);
                }
            }

            @Override
            public void onCleared() {
                View view = getView();
                if (view != null) {
                    view.notifyDataChanged();
                }
            }
        });
    }

    @Nullable
    public SearchResultsPresenter.View getView() {
        return view;
    }

    /**
     * Passing null detaches the view from this presenter and from both helper presenters. Running
     * requests carry on, and their callbacks skip view updates until a view is attached again.
     */
    public void attachView(@Nullable SearchResultsPresenter.View view) {
        this.view = view;
        if (view != null) {
            bindView(view);
        } else {
            subscribeThreadPresenter.setView(null);
            threadReputationPresenter.setView(null);
        }
    }

    /**
     * Rebuilds all list UI state on a newly attached view from the presenter's fields. For
     * example, a view attached during a load more gets refreshing false and loading true. When
     * called from attachView, getView already returns the new view for the helper presenters.
     */
    protected final void bindView(@NotNull SearchResultsPresenter.View view) {
        updateEmptyState(view);

        view.notifyDataChanged();
        switch (loadState) {
            case LOAD_STATE_IDLE:
                view.setRefreshing(false);
                view.setLoading(false);
                break;
            case LOAD_STATE_REFRESH:
                view.setRefreshing(true);
                view.setLoading(false);
                break;
            case LOAD_STATE_LOAD_MORE:
                view.setRefreshing(false);
                view.setLoading(true);
                break;
        }

        subscribeThreadPresenter.setView(getView());
        threadReputationPresenter.setView(getView());
    }

    private void updateEmptyState(SearchResultsPresenter.View view) {
        // Example: with started true and an empty list, a running refresh (loadState REFRESH)
        // keeps the empty state hidden. It appears only once loadState is back to IDLE.
        view.setEmptyVisible(started && loadState == LOAD_STATE_IDLE && dataSource.isEmpty());
    }

    public final boolean getStarted() {
        return started;
    }

    /**
     * Returns early while any load runs, including a load more, so a pull-to-refresh during paging
     * does not start a second request.
     */
    public void refresh() {
        if (loadState != LOAD_STATE_IDLE) {
            return;
        }
        loadState = LOAD_STATE_REFRESH;
        started = true;

        View view = getView();
        if (view != null) {
            view.setRefreshing(true);
        }

        // The field is cleared when the subscription ends, which keeps it from holding a finished
        // request that dispose would later unsubscribe.
        loadSubscription = loadFirstPage()
            .doOnUnsubscribe(() -> this.loadSubscription = null)
            .subscribe(new CustomErrorSubscriber<CursorPage<ForumThread>>(this) {
                // Only the first emission of this refresh clears the list, so the previous results
                // stay visible until new data arrives.
                private boolean firstLoad = true;

                @Override
                public void onNext(@NotNull CursorPage<ForumThread> page) {
                    // Resetting loadedCursor re-enables load more after a refresh, even if the new
                    // first page reports the same cursor that earlier ended or failed.
                    loadedCursor = null;
                    nextCursor = page.getNextCursor();

                    if (firstLoad) {
                        dataSource.clear();
                    }

                    // A spell-check suggestion, when present, takes position 0 ahead of the
                    // threads. For example, 20 threads plus a suggestion give 21 rows.
                    List<Object> spellCheckList = new ArrayList<>();
                    if (!page.getSpellCheckResults().isEmpty()) {
                        spellCheckList.add(new SpellCheckResults(page.getSpellCheckResults(), page.getSpellCheckQuery(), page.getSpellCheckTimestamp()));
                    }
                    spellCheckList.addAll(page.getList());
                    dataSource.setItems(spellCheckList);
                    nativeAdsDelegate.resume();
                    firstLoad = false;

                    // Runs after the list has been replaced but before the view is told, so
                    // subclasses see the new rows.
                    onPageLoaded(page);

                    final View refreshListener = getView();
                    if (refreshListener != null) {
                        // This check also needs that no further page remains, unlike
                        // updateEmptyState. An empty first page that still reports a next cursor
                        // keeps the empty state hidden.
                        refreshListener.setEmptyVisible(dataSource.isEmpty() && !hasMore());
                        refreshListener.notifyDataChanged();
                    }
                }

                @Override
                public void onCompleted() {
                    // loadState goes back to IDLE before updateEmptyState runs, because that check
                    // shows the empty state only in the idle state.
                    loadState = LOAD_STATE_IDLE;
                    View view = getView();
                    if (view != null) {
                        updateEmptyState(view);
                        view.setRefreshing(false);
                        view.onRefreshComplete();
                    }
                    super.onCompleted();
                }

                @Override
                public void onError(@Nullable Throwable e, @NotNull CustomError customError) {
                    loadState = LOAD_STATE_IDLE;
                    View view = getView();
                    if (view != null) {
                        updateEmptyState(view);
                        view.setRefreshing(false);
                        view.showRefreshError(e, customError);
                    }
                    super.onError(e, customError);
                }
            });
    }

    /**
     * The subclass supplies the first-page request for refresh. It may emit more than once, and
     * every emission goes through onNext.
     */
    @NotNull
    protected abstract Observable<CursorPage<ForumThread>> loadFirstPage();

    /**
     * Called only after hasMore held, so the cursor it receives is the current nextCursor and has
     * passed the isBlankOrZero check.
     */
    @NotNull
    protected abstract Observable<CursorPage<ForumThread>> loadNextPage(@Nullable String nextCursor);

    /**
     * Called with every page loaded by {@link #refresh()}.
     *
     * @param page the page loaded by the presenter
     */
    protected abstract void onPageLoaded(@NotNull CursorPage<ForumThread> page);

    @NotNull
    protected final SubscribeThreadPresenter getSubscribeThreadPresenter() {
        return subscribeThreadPresenter;
    }

    @NotNull
    protected final ThreadReputationPresenter getThreadReputationPresenter() {
        return threadReputationPresenter;
    }

    @Override
    public boolean hasMore() {
        // Example: nextCursor "c2" with loadedCursor null gives true. After the request for "c2"
        // fails, loadedCursor is "c2", which equals nextCursor, so the result is false. A
        // blank-or-zero cursor always gives false.
        return !PageRequest.isBlankOrZero(nextCursor) && !Objects.equals(loadedCursor, nextCursor);
    }

    /** The endless scroll asks for the next page while hasMore holds. */
    @Override
    public boolean isEnabled() {
        return hasMore();
    }

    public void loadMore() {
        // Skips the request while a refresh or another load more runs, or when no further page
        // remains.
        if (loadState != LOAD_STATE_IDLE || !hasMore()) {
            return;
        }
        loadState = LOAD_STATE_LOAD_MORE;

        final View view = getView();
        if (view != null) {
            view.setLoading(true);
            view.setEmptyVisible(false);
            view.showLoadingFooter();
        }

        loadSubscription = loadNextPage(nextCursor)
                .doOnUnsubscribe(() -> this.loadSubscription = null)
                .subscribe(new CustomErrorSubscriber<CursorPage<ForumThread>>(this) {
                    // offset starts at 0 and then takes each page's reported offset, so the first
                    // emission replaces from position 0 and later emissions replace from the
                    // previous page's offset. cursor is set when the subscriber is built, before
                    // onNext overwrites nextCursor, so it keeps the cursor this request started
                    // from.
                    private int offset;
                    @Nullable
                    private String cursor = nextCursor;

                    @Override
                    public void onNext(@NotNull CursorPage<ForumThread> page) {
                        nextCursor = page.getNextCursor();
                        dataSource.replaceRange(offset, page.getList());
                        offset = page.getOffset();

                        PagedListView pagedView = getView();
                        if (pagedView != null) {
                            pagedView.setLoading(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Recording the starting cursor means hasMore now compares it with the
                        // newly reported nextCursor. If the page reported the same cursor again,
                        // hasMore turns false and paging stops.
                        loadedCursor = cursor;
                        loadState = LOAD_STATE_IDLE;

                        View view = getView();
                        if (view != null) {
                            view.setLoading(false);
                            // onLoadMoreFinished is called only when an emitted page set a
                            // non-zero offset. It is skipped if nothing was emitted or the offset
                            // was 0.
                            if (offset != 0) {
                                view.onLoadMoreFinished();
                            }
                            updateEmptyState(view);
                        }
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@Nullable Throwable e, @NotNull CustomError customError) {
                        // If no page arrived, nextCursor still equals the starting cursor, so
                        // hasMore turns false. Only a refresh allows paging again.
                        loadedCursor = cursor;
                        loadState = LOAD_STATE_IDLE;

                        View view = getView();
                        if (view != null) {
                            view.setLoading(false);
                            view.showLoadMoreError(e, customError);
                            updateEmptyState(view);
                        }
                        super.onError(e, customError);
                    }
                });
    }

    /**
     * Reads the use case's own loading state, not loadState, which is what refresh and loadMore
     * check.
     */
    public final boolean isLoadingPage() {
        return useCase.isLoading();
    }

    /**
     * Reads the use case's own paging state, not the cursor pair that hasMore and isEnabled use.
     */
    public final boolean hasNextPage() {
        return useCase.hasMore();
    }

    @Override
    public int size() {
        return dataSource.size();
    }

    @NotNull
    @Override
    public Object get(int position) {
        return dataSource.get(position);
    }

    public abstract boolean isFiltered();

    @NotNull
    public final SortParam getSortParam() {
        return sortParam;
    }

    public final void setSortParam(@NotNull SortParam sortParam) {
        this.sortParam = sortParam;
    }

    /**
     * Releases the list first, then unsubscribes and nulls all three subscriptions. loadState and
     * the cursors are left unchanged.
     */
    public void dispose() {
        dataSource.release();
        DisposableUtils.unsubscribeAll(loadSubscription, joinSubscription, ignoreSubscription);
        loadSubscription = null;
        joinSubscription = null;
        ignoreSubscription = null;
        subscribeThreadPresenter.dispose();
        threadReputationPresenter.cancel();
    }

    @Override
    public void handleError(@Nullable Throwable e, @NotNull CustomError customError) {

    }

    public final void joinCommunity(@NotNull Category community, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        // Uses NoOpAction, so a successful join does nothing beyond the view updates and the
        // status event.
        joinCommunity(community, NoOpAction.INSTANCE, sectionReferrer);
    }

    public final void joinCommunity(@NotNull Category community, @NotNull Function0<Unit> nextAction, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        View view = getView();
        if (view != null) {
            view.showLoading();
        }

        // Unlike ignoreUser, there is no pending-request check here, so each call starts a new
        // request and joinSubscription holds the latest one. The field is cleared on completion or
        // error.
        joinSubscription = useCase.joinCommunity(community.getId())
                .doOnTerminate(() -> joinSubscription = null)
                .subscribe(new CustomErrorSubscriber<CommunityMembershipStatus>(this) {
                    @Override
                    public void onNext(@NotNull CommunityMembershipStatus membershipStatus) {
                        View view = getView();
                        if (view != null) {
                            view.hideLoading();
                        }

                        // Only JOINED opens the community and runs nextAction. WAITING_APPROVAL
                        // emits the status but skips nextAction. Any other status only hides the
                        // loading indicator. The status event is emitted even when no view is
                        // attached.
                        switch (membershipStatus) {
                            case JOINED:
                                view = getView();
                                if (view != null) {
                                    view.showJoinSuccess(community.getName());
                                    view.openCommunity(community, sectionReferrer);
                                }
                                eventEmitter.emitMembershipStatus(community.getId(), membershipStatus);
                                nextAction.invoke();
                                break;

                            case WAITING_APPROVAL:
                                view = getView();
                                if (view != null) {
                                    view.showJoinPending(community.getName());
                                    view.showJoinApproval(community);
                                }
                                eventEmitter.emitMembershipStatus(community.getId(), membershipStatus);
                                break;

                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        super.onError(e, customError);

                        // Hides the loading indicator here because onNext, which would normally
                        // hide it, was never reached.
                        final View view = getView();
                        if (view != null) {
                            view.hideLoading();
                            view.showError(customError.getMessage());
                            view.onJoinFailed(community.getName());
                        }
                    }
                });
    }

    /**
     * index counts every row, including non-thread rows such as a spell-check entry, so it matches
     * the list position. Every thread in the community is updated and notified, since several
     * results can share one category. The null payload asks for a full rebind of each row.
     */
    public final void updateMembershipStatus(@NotNull String communityId, @NotNull CommunityMembershipStatus membershipStatus) {
        int index = 0;
        for (Object item : this.dataSource) {
            if (item instanceof ForumThread) {
                final ForumThread thread = (ForumThread) item;
                if (Objects.equals(thread.getCategory().getId(), communityId)) {
                    thread.getCategory().setMembershipStatus(membershipStatus);
                    DecoratedList.Listener listener = dataSource.getListener();
                    if (listener != null) {
                        listener.onItemChanged(index, null);
                    }
                }
            }
            index++;
        }
    }

    /**
     * Only one ignore request can be pending at a time. A second call returns before showing the
     * loading indicator, so the indicator is never shown twice.
     */
    public final void ignoreUser(@NotNull User user, @NotNull ElbeliaIgnoreProfileSectionReferrer sectionReferrer) {
        // Returns early if the check reports ignoreSubscription as still subscribed.
        if (DisposableUtils.isSubscribed(ignoreSubscription)) {
            return;
        }

        View view = getView();
        if (view != null) {
            view.showLoading();
        }

        // The field is cleared when the subscription ends, which lets the next ignoreUser call
        // pass the check above.
        ignoreSubscription = useCase.ignoreUser(user.getId())
                .doOnUnsubscribe(() -> ignoreSubscription = null)
                .subscribe(new CustomErrorSubscriber<FollowResult>(this) {
                    @Override
                    public void onNext(@NotNull FollowResult response) {
                        final View view = getView();
                        if (view != null) {
                            view.hideLoading();
                            view.showIgnoredUser(user);
                            view.onUserIgnored(user, sectionReferrer);
                        }
                        // The IGNORED connection status is emitted only on success, whether or not
                        // a view is attached.
                        eventEmitter.emitConnectionStatus(user.getId(), ConnectionStatus.IGNORED);
                    }

                    @Override
                    public void onError(@Nullable Throwable e, @Nullable CustomError apiError) {
                        super.onError(e, apiError);

                        final View view = getView();
                        if (view != null) {
                            view.hideLoading();
                            String message = apiError != null ? apiError.getMessage() : null;
                            // Shows the fallback text when there is no CustomError or it has no
                            // message.
                            view.showError(message != null ? message : "Error");
                        }
                    }
                });
    }


    /**
     * Every thread whose first post matches is updated, with index counting all rows as in
     * updateMembershipStatus. The payload string lets the view redraw only the vote part of the
     * row instead of rebinding it in full.
     */
    public final void updateThreadReputation(@NotNull String threadFirstPostId, long totalVote, int vote) {
        int index = 0;
        for (Object item : this.dataSource) {
            if (item instanceof ForumThread) {
                final ForumThread thread = (ForumThread) item;
                if (Objects.equals(thread.getFirstPost().getId(), threadFirstPostId)) {
                    Post firstPost = thread.getFirstPost();
                    firstPost.setVote(vote);
                    firstPost.setTotalVote(totalVote);
                    DecoratedList.Listener listener = dataSource.getListener();
                    if (listener != null) {
                        listener.onItemChanged(index, "PAYLOAD_THREAD_REPUTATION_CHANGED");
                    }
                }
            }
            index++;
        }
    }

    public final void subscribeThread(@NotNull Thread thread, @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer) {
        // The thread title is passed along separately, and the request and its view feedback are
        // handled by the subscribe presenter.
        subscribeThreadPresenter.subscribeThread(thread, thread.getTitle(), sectionReferrer);
    }

    public final void unsubscribeThread(@NotNull Thread thread, @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer) {
        subscribeThreadPresenter.unsubscribeThread(thread, thread.getTitle(), sectionReferrer);
    }

    /**
     * The boolean passed to vote is true for an upvote and false for a downvote.
     */
    public final void upvoteThread(@NotNull ForumThread thread, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        threadReputationPresenter.vote(thread, thread.getFirstPost(), true, sectionReferrer, null);
    }

    public final void downvoteThread(@NotNull ForumThread thread, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        // false marks a downvote. The last argument is null here, as in upvoteThread.
        threadReputationPresenter.vote(thread, thread.getFirstPost(), false, sectionReferrer, null);
    }

    /**
     * Unlike the two update methods, this matches on the Thread type, stops at the first match,
     * and notifies the view directly instead of going through the list listener.
     */
    public final void setThreadSubscribed(@NotNull String threadId, boolean subscribed) {
        final int size = dataSource.size();
        for (int i = 0; i < size; i++) {
            final Object item = dataSource.get(i);
            if (item instanceof Thread) {
                final Thread thread = (Thread) item;
                if (Objects.equals(thread.getThreadId(), threadId)) {
                    thread.setSubscribed(subscribed);

                    View view = getView();
                    if (view != null) {
                        view.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * refresh resumes native ads after every page it loads, so a pause made before a refresh does
     * not last past it.
     */
    public final void pauseNativeAds() {
        nativeAdsDelegate.pause();
    }

    public final void resumeNativeAds() {
        nativeAdsDelegate.resume();
    }

    /**
     * Combines the paged-list, subscribe and vote view contracts, so one view object serves this
     * presenter and both helper presenters.
     */
    public interface View extends PagedListView, SubscribeThreadPresenter.View, ThreadReputationPresenter.PostVoteView {

        void showIgnoredUser(@NotNull User user);

        void onUserIgnored(@NotNull User user, @NotNull ElbeliaIgnoreProfileSectionReferrer sectionReferrer);

        void showJoinSuccess(@NotNull String communityName);

        void openCommunity(@NotNull Category community, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer);

        void onJoinFailed(@NotNull String communityName);

        void showJoinPending(@NotNull String communityName);

        void showJoinApproval(@NotNull Category community);

        void onItemRangeInserted(int positionStart, int itemCount);

        void notifyItemChanged(int index, @Nullable Object payload);

        /**
         * A null payload asks for a full rebind of the row at that index.
         */
        default void notifyItemChanged(int index) {
            notifyItemChanged(index, null);
        }
    }
}
