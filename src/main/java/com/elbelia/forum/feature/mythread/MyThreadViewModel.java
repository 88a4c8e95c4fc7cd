/*
 * Backs a screen listing the user's subscribed threads. It loads them from CommunityUseCase a page
 * at a time in a chosen sort, keeps them in threadList and reports changes to the UI through
 * ThreadListHolder and LiveData events. Unsubscribing, joining a community and blocking a user
 * each skip a repeat call while their own request runs, and votes are deduplicated per post. All
 * requests are unsubscribed in onCleared. loadState keeps the first-page load and load-more from
 * overlapping, and the latest page's pagination decides whether more exists. Changes other screens
 * need go out through CommunityEventEmitter.
 */
package com.elbelia.forum.feature.mythread;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionResponse;
import kotlin.jvm.functions.Function0;
import unnamed.CommunityEventEmitter;
import unnamed.CommunityUseCase;
import unnamed.CustomError;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.CustomErrorSubscriber;
import unnamed.ErrorResult;
import unnamed.Event;
import unnamed.FollowResult;
import unnamed.ItemSource;
import unnamed.ItemsAppended;
import unnamed.ItemsReplaced;
import unnamed.LiveDataHolder;
import unnamed.NonInstantiable;
import unnamed.ObservableTransformerProvider;
import unnamed.Page;
import unnamed.PageInfo;
import unnamed.RangeList;
import rx.Observable;
import rx.Subscription;
import unnamed.SessionStorage;
import unnamed.SubscribedThread;
import unnamed.Thread;
import unnamed.Toggleable;
import unnamed.ThreadListHolder;
import kotlin.Unit;
import kotlin.Pair;
import unnamed.ValueWrapper;
import unnamed.VoteResponse;

/**
 * ItemSource is served from threadList, and Toggleable.isEnabled reports whether another page
 * exists. ErrorHandler is met with a no-op, so each subscriber handles its own errors.
 */
public final class MyThreadViewModel extends ViewModel implements ItemSource, ErrorHandler, Toggleable {

    // Load states
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int LOAD_MORE = 2;

    private final CommunityUseCase threadUseCase;
    private final ObservableTransformerProvider schedulerComposer;
    private final SessionStorage sessionStorage;
    /**
     * Broadcasts vote, follow, membership and connection changes keyed by post, thread, category
     * or user id.
     */
    private final CommunityEventEmitter eventEmitter;

    /**
     * First-post ids that vote() skips. An id is added when its vote request starts and removed
     * on completion or error.
     */
    private final Set<String> votedThreadIds = new LinkedHashSet<>();

    /**
     * Fed only by vote() on error code 1081. It pairs the thread's category with a RetryVoteAction
     * that repeats the same vote.
     */
    private final MutableLiveData<Pair<Category, Function0<Unit>>> joinCommunityDialogEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> voteEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<User>> blockUserEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<User>> followUserEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<ReputationEvent>> reputationEvent = new MutableLiveData<>();
    /**
     * Set together with joinedCommunityEvent when the membership check returns JOINED; this one
     * wraps the category and referrer in a one-shot Event.
     */
    private final MutableLiveData<Event<JoinCommunityEvent>> joinEvent = new MutableLiveData<>();
    private final MutableLiveData<Category> joinedCommunityEvent = new MutableLiveData<>();
    /**
     * Receives the index of each thread whose category membership changed, once per matching
     * thread.
     */
    private final MutableLiveData<Integer> updatedIndexEvent = new MutableLiveData<>();
    private final MutableLiveData<CustomError> errorEvent = new MutableLiveData<>();
    /**
     * Holds !isListEmptyAndExhausted(), which is false only when threadList is empty and no page
     * remains. loadMoreThreads forces it to true while it runs.
     */
    private final MutableLiveData<Boolean> emptyStateEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();
    /**
     * Result of deleteThread: a ValueWrapper holding the item on success, or an ErrorResult with
     * the server text or the exception message otherwise.
     */
    private final MutableLiveData<Event<NonInstantiable<SubscribedThread>>> messageEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    /**
     * Set to the item that deleteThread unsubscribed successfully.
     */
    private final MutableLiveData<SubscribedThread> selectedThreadEvent = new MutableLiveData<>();
    /**
     * Publishes list changes (replace, append, single removal) plus the loading, load-more and
     * refreshing flags. updatePostVotes reads its current items back.
     */
    private final ThreadListHolder<SubscribedThread> threadListEvent = new ThreadListHolder<>();

    /**
     * Backing list for get and size. loadThreads replaces its contents, loadMoreThreads appends to
     * it and removeThread removes from it. The same list object is handed to ItemsReplaced and
     * RangeList.
     */
    private final List<SubscribedThread> threadList = new ArrayList<>();

    /**
     * Live requests, kept so onCleared can unsubscribe them. Except for joinRequest, each is set
     * back to null by doAfterTerminate.
     */
    @Nullable
    private Subscription loadThreadsRequest;
    @Nullable
    private Subscription voteRequest;
    @Nullable
    private Subscription blockRequest;
    @Nullable
    private Subscription itemActionRequest;
    @Nullable
    private Subscription joinRequest;

    /**
     * One of IDLE, LOADING or LOAD_MORE. loadThreads and loadMoreThreads start only from IDLE, and
     * each of their onCompleted and onError handlers sets it back to IDLE.
     */
    private int loadState;
    private SortParam sortParam;

    /**
     * Page size passed to both page requests, read once from sessionStorage in the constructor.
     */
    private int pageSize;
    /**
     * Set by the first loadThreads call that passes the IDLE check, and never reset.
     */
    private boolean loadStarted;


    /**
     * Starts as a fresh PageInfo until the first page arrives; isEnabled (another page exists)
     * reads its page and pageCount.
     */
    @NotNull
    private PageInfo pagination = new PageInfo();

    /**
     * Restores the last saved sort and the page size from sessionStorage. No request is made until
     * loadThreads is called.
     */
    public MyThreadViewModel(@NotNull CommunityUseCase communityUseCase,
                             @NotNull ObservableTransformerProvider schedulerComposer,
                             @NotNull SessionStorage sessionStorage,
                             @NotNull CommunityEventEmitter eventEmitter) {
        this.threadUseCase = communityUseCase;
        this.schedulerComposer = schedulerComposer;
        this.sessionStorage = sessionStorage;
        this.eventEmitter = eventEmitter;
        // Pairs with saveSortParam, which writes the sort string through setCookie. An empty sort
        // is replaced by latest_post in loadThreads.
        this.sortParam = new SortParam(sessionStorage.getCookie());
        this.pageSize = sessionStorage.getRetryCount();
    }

    @NotNull
    public LiveData<Pair<Category, Function0<Unit>>> getCommunityDialogEvent() {
        return joinCommunityDialogEvent;
    }

    @NotNull
    public LiveData<CustomError> getErrorEvent() {
        return errorEvent;
    }

    @NotNull
    public LiveData<Event<Boolean>> getVoteEvent() {
        return voteEvent;
    }

    @NotNull
    public LiveData<Event<User>> getBlockUserEvent() {
        return blockUserEvent;
    }

    @NotNull
    public LiveData<Integer> getUpdatedIndexEvent() {
        return updatedIndexEvent;
    }

    @NotNull
    public ThreadListHolder<SubscribedThread> getThreadListEvent() {
        return threadListEvent;
    }

    @NotNull
    public LiveData<SubscribedThread> getSelectedThreadEvent() {
        return selectedThreadEvent;
    }

    /**
     * Whether a load request has been made since this view model was created.
     *
     * @return boolean
     */
    public boolean hasStartedLoad() {
        return loadStarted;
    }

    @NotNull
    public LiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    @NotNull
    public LiveData<Event<User>> getFollowUserEvent() {
        return followUserEvent;
    }

    @NotNull
    public LiveData<Event<JoinCommunityEvent>> getJoinEvent() {
        return joinEvent;
    }

    @NotNull
    public LiveData<Event<ReputationEvent>> getReputationEvent() {
        return reputationEvent;
    }

    @NotNull
    public LiveData<Event<Unit>> getRefreshEvent() {
        return refreshEvent;
    }

    @NotNull
    public SortParam getSortParam() {
        return sortParam;
    }

    public void applyLatestPostSort() {
        sortParam = new SortParam("latest_post");
        applySortParam(sortParam);
    }

    public void applySubscribedDate() {
        sortParam = new SortParam("latest_subscribe_date");
        applySortParam(sortParam);
    }

    /**
     * Saves the sort to sessionStorage before reloading, so the constructor of a later view model
     * reads it back. When loadState is not IDLE the reload is skipped, and the list keeps its old
     * order until the next loadThreads.
     */
    private void applySortParam(@NotNull SortParam sortParam) {
        saveSortParam(sortParam);
        this.sortParam = sortParam;
        loadThreads();
    }

    private void saveSortParam(@NotNull SortParam sortParam) {
        sessionStorage.setCookie(sortParam.getSort());
    }

    @NotNull
    public LiveData<Boolean> getEmptyStateEvent() {
        return emptyStateEvent;
    }

    @NotNull
    public LiveData<Event<NonInstantiable<SubscribedThread>>> getMessageEvent() {
        return messageEvent;
    }

    /**
     * True while the last received page comes before the final one. For example, page 2 of 5 gives
     * true and page 5 of 5 gives false. loadMoreThreads and isListEmptyAndExhausted both depend on
     * it.
     */
    @Override
    public boolean isEnabled() {
        return pagination.getPage() < pagination.getPageCount();
    }

    /**
     * Passed as the ErrorHandler to every CustomErrorSubscriber here. It does nothing, so what the
     * UI sees comes from each subscriber's own onError.
     */
    @Override
    public void handleError(@Nullable Throwable e, @Nullable CustomError customError) {
        // No-op
    }

    @NotNull
    public LiveData<Category> getJoinedCommunityEvent() {
        return joinedCommunityEvent;
    }

    /**
     * Sets vote and total on the first post of every listed thread whose first post id equals
     * postId, changing those posts in place. It then republishes the whole list as a replacement.
     */
    public void updatePostVotes(@NotNull String postId, long totalVote, int vote) {
        //noinspection ConstantConditions
        Collection<SubscribedThread> threads = threadListEvent.getItems().getValue().getItems();
        List<SubscribedThread> updatedThreads = new ArrayList<>(threads.size());
        for (SubscribedThread subscribedThread: threads) {
            Post firstPost = subscribedThread.getThread().getFirstPost();
            // Threads without a first post are copied over unchanged.
            if (firstPost != null && Objects.equals(firstPost.getId(), postId)) {
                firstPost.setTotalVote(totalVote);
                firstPost.setVote(vote);
            }
            updatedThreads.add(subscribedThread);
        }
        // Carries the same thread objects in a new list, with only the matching posts altered.
        threadListEvent.setItems(new ItemsReplaced<>(updatedThreads));
    }

    /**
     * Sends a reputation request for the thread's first post; positive picks which of the two
     * use-case calls is made. On success it copies the server's vote, total and bata flag into
     * that post and announces them.
     */
    public void vote(final @NotNull Thread thread, final boolean positive) {
        Post firstPost = thread.getFirstPost();
        // Skipped while the same post already has a vote in flight, and also when positive is
        // false while the post's bata flag is set.
        if (votedThreadIds.contains(firstPost.getId()) || (!positive && firstPost.isBataDisabled())) {
            return;
        }
        // Marked before subscribing so a second tap during the request is dropped. Both
        // onCompleted and onError remove the mark again.
        votedThreadIds.add(firstPost.getId());

        Observable<VoteResponse> voteObservable = positive ?
                threadUseCase.giveNegativeReputation(firstPost.getId()) :
                threadUseCase.giveReputation(firstPost.getId());

        // Votes on different posts can overlap, and each one overwrites voteRequest, so only the
        // latest vote subscription is held.
        voteRequest = voteObservable
                .doAfterTerminate(this::clearVoteRequest)
                .subscribe(new CustomErrorSubscriber<VoteResponse>(this) {

                    // Holds the single VoteResponse from onNext for onCompleted to read.
                    private VoteResponse response;

                    @Override
                    public void onNext(@NotNull VoteResponse resultResponse) {
                        response = resultResponse;
                    }

                    @Override
                    public void onCompleted() {
                        // A response not marked as success throws here, before any post field or
                        // event changes.
                        if (response.isSuccess()) {
                            reputationEvent.setValue(new Event<>(new ReputationEvent(thread,
                                    response,
                                    positive)));
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }

                        // voteEvent is true when the post ends up with vote 1 or -1, and false for
                        // any other value such as 0.
                        if (response.getVote() == 1 ||
                                response.getVote() == -1) {
                            voteEvent.setValue(new Event<>(true));
                        } else {
                            voteEvent.setValue(new Event<>(false));
                        }

                        firstPost.setVote(response.getVote());
                        firstPost.setTotalVote(response.getTotalVote());
                        // A null fake counts as not disabled; only the value 1 disables.
                        firstPost.setBataDisabled(response.getFake() != null &&
                                response.getFake() == 1);
                        // Shares the new vote state, keyed by post id, with other listeners of
                        // eventEmitter.
                        eventEmitter.emitMemberCount(firstPost.getId(),
                                firstPost.getTotalVote(),
                                firstPost.getVote());

                        votedThreadIds.remove(firstPost.getId());
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        // Republishes the post's unchanged vote and total through the list, so
                        // rows show the stored values again.
                        updatePostVotes(firstPost.getId(),
                                firstPost.getTotalVote(),
                                firstPost.getVote());
                        // Code 1081 opens the join dialog with an action that repeats this same
                        // vote, instead of reporting an error. Any other code goes to errorEvent.
                        if ((customError.getCode() == 1081)) {

                            joinCommunityDialogEvent.setValue(new Pair<>(thread.getCategory(),
                                    new RetryVoteAction(MyThreadViewModel.this, thread, positive)));

                        } else {
                            errorEvent.setValue(customError);

                        }
                        // Removed before super.onError so that the retry through RetryVoteAction
                        // is not skipped by the in-flight check.
                        votedThreadIds.remove(firstPost.getId());
                        super.onError(e, customError);
                    }
                });
    }

    /**
     * Unsubscribes the user from a thread and reports the outcome through messageEvent. The item
     * is not removed from threadList here.
     */
    public void deleteThread(@NotNull SubscribedThread item) {
        // Ignored while a previous unsubscribe is still running.
        if (!isItemActionIdle()) {
            return;
        }

        loadingEvent.setValue(true);

        itemActionRequest = threadUseCase
                .unsubscribe(item)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(this::clearItemActionRequest)
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
                    private ActionResponse response;

                    @Override
                    public void onNext(@NotNull ActionResponse resultResponse) {
                        this.response = resultResponse;
                    }

                    @Override
                    public void onCompleted() {
                        loadingEvent.setValue(false);
                        // On success it broadcasts follow status false for the thread, confirms
                        // with the item and marks it as the selected thread.
                        if (response.isSuccess()) {
                            emitThreadChanged(item, false);
                            messageEvent.setValue(new Event<>(new ValueWrapper<>(item)));
                            selectedThreadEvent.setValue(item);
                        } else {
                            messageEvent.setValue(new Event<>(new ErrorResult<>(response.getResult(),
                                    new Exception(response.getResult()))));
                        }
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        super.onError(e, customError);
                        loadingEvent.setValue(false);
                        String message = e.getMessage();
                        // A null exception message becomes an empty string.
                        messageEvent.setValue(new Event<>(new ErrorResult<>(message == null ? "" : message, e)));
                    }
                });
    }

    /**
     * The index must lie in 0 to size() - 1, otherwise threadList.get throws.
     */
    @NotNull
    @Override
    public SubscribedThread get(int index) {
        return threadList.get(index);
    }

    @Override
    public int size() {
        return threadList.size();
    }

    /**
     * Checks the user's membership of the community. JOINED announces the join, updates every
     * listed thread in that category and runs nextAction. WAITING_APPROVAL only updates the listed
     * threads, and other statuses change nothing.
     */
    public void joinCommunity(@NotNull Category community,
                              @NotNull Function0<Unit> nextAction,
                              @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        // Dropped while DisposableUtils reports the previous membership check as still subscribed.
        if (DisposableUtils.isSubscribed(joinRequest)) {
            return;
        }

        loadingEvent.setValue(true);
        joinRequest = threadUseCase
                .getMembershipStatus(community.getId())
                .compose(schedulerComposer.getTransformer())
                .subscribe(new CustomErrorSubscriber<CommunityMembershipStatus>(this) {

                    @Override
                    public void onNext(@NotNull CommunityMembershipStatus membershipStatus) {
                        loadingEvent.setValue(false);
                        switch (membershipStatus) {
                            case JOINED:
                                joinedCommunityEvent.setValue(community);
                                joinEvent.setValue(new Event<>(new JoinCommunityEvent(community, sectionReferrer)));
                                updateMembershipStatus(community.getId(), membershipStatus);
                                // Runs last, after the list and eventEmitter already carry JOINED.
                                nextAction.invoke();
                                break;
                            case WAITING_APPROVAL:
                                updateMembershipStatus(community.getId(), membershipStatus);
                                break;
                            default:
                                // Do nothing
                        }
                    }

                    @Override
                    public void onError(@Nullable Throwable e, @Nullable CustomError customError) {
                        super.onError(e, customError);
                        // Falls back to the text Error when there is no CustomError or it has no
                        // message.
                        errorEvent.setValue(new CustomError(customError != null && customError.getMessage() != null ?
                                customError.getMessage() : "Error"));
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Same check, with nothing to run after joining.
     */
    public void joinCommunity(@NotNull Category community,
                              @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        joinCommunity(community, NoOpAction.INSTANCE, sectionReferrer);
    }

    /**
     * Asks the server to ignore the user. On the result it fires both blockUserEvent and
     * followUserEvent with that user and broadcasts IGNORED for the user id. The loaded threads
     * are left as they are.
     */
    public void blockUser(@NotNull User user) {
        if (DisposableUtils.isSubscribed(blockRequest)) {
            return;
        }

        loadingEvent.setValue(true);

        blockRequest = threadUseCase
                .ignoreUser(user.getId())
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(this::clearBlockRequest)
                .subscribe(new CustomErrorSubscriber<FollowResult>(this) {
                    @Override
                    public void onNext(@NotNull FollowResult t) {
                        loadingEvent.setValue(false);
                        blockUserEvent.setValue(new Event<>(user));
                        followUserEvent.setValue(new Event<>(user));
                        eventEmitter.emitConnectionStatus(user.getId(), ConnectionStatus.IGNORED);
                    }

                    @Override
                    public void onError(@Nullable Throwable e, @Nullable CustomError customError) {
                        super.onError(e, customError);
                        loadingEvent.setValue(false);
                        errorEvent.setValue(new CustomError(customError != null && customError.getMessage() != null ?
                                customError.getMessage() : "Error"));
                    }
                });
    }

    /**
     * Fetches the first page in the current sort and replaces threadList with it. An empty stored
     * sort is first replaced by latest_post. A call made while any load runs is dropped, and its
     * only effect is clearing the loading flag.
     */
    public void loadThreads() {
        if (loadState != IDLE) {
            // Currently loading, ignore this request
            threadListEvent.setLoading(false);
            return;
        }

        loadState = LOADING;
        loadStarted = true;

        //noinspection ConstantConditions
        sortParam = sortParam.getSort().isEmpty() ? new SortParam("latest_post") : sortParam;
        threadListEvent.setLoading(true);
        // Only non-null pages reach onNext; a null page is filtered out and the request just
        // completes.
        loadThreadsRequest = threadUseCase.getSubscribedPostsPage(pageSize, sortParam)
                .filter(page -> ThreadPageNotNullCheck.INSTANCE.invoke(page))
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(this::clearLoadRequest)
                .subscribe(new CustomErrorSubscriber<Page<SubscribedThread>>(this) {
                    @Override
                    public void onNext(@NotNull Page<SubscribedThread> items) {
                        // Replaces rather than appends, so a reload after load-more starts again
                        // from the first page with matching pagination.
                        threadList.clear();
                        threadList.addAll(items.getList());
                        pagination = items.getPagination();
                        // Refreshing is shown only when nothing is listed and no page remains, for
                        // example an empty page 1 of 1.
                        threadListEvent.setRefreshing(isListEmptyAndExhausted());
                        threadListEvent.setItems(new ItemsReplaced<>(threadList));
                        emptyStateEvent.setValue(!isListEmptyAndExhausted());

                    }

                    @Override
                    public void onCompleted() {
                        // Returns to IDLE before super.onCompleted, so a new loadThreads or
                        // loadMoreThreads can start.
                        loadState = IDLE;
                        threadListEvent.setRefreshing(isListEmptyAndExhausted());
                        threadListEvent.setLoading(false);
                        emptyStateEvent.setValue(!isListEmptyAndExhausted());
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        loadState = IDLE;
                        threadListEvent.setRefreshing(isListEmptyAndExhausted());
                        threadListEvent.setLoading(false);
                        emptyStateEvent.setValue(!isListEmptyAndExhausted());
                        errorEvent.setValue(customError);
                        super.onError(e, customError);
                    }
                });
    }

    /**
     * Fetches the page after the last received one and appends it. Does nothing while any load
     * runs, or when isEnabled says no page remains.
     */
    public void loadMoreThreads() {
        if (loadState != IDLE || !isEnabled()) {
            return;
        }

        loadState = LOAD_MORE;
        threadListEvent.setRefreshing(false);
        threadListEvent.setLoadingMore(true);
        // Forced to true for the duration, whatever threadList holds, until onCompleted or onError
        // recomputes it.
        emptyStateEvent.setValue(true);
        refreshEvent.setValue(new Event<>(Unit.INSTANCE));

        // For example, after page 2 this requests page 3 with the same page size and sort.
        int nextPage = pagination.getPage() + 1;
        loadThreadsRequest = threadUseCase.getSubscribedPosts(nextPage, pageSize, sortParam)
                .filter(page -> ThreadPageNotNullFilter.INSTANCE.invoke(page))
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(this::clearRefreshRequest)
                .subscribe(new CustomErrorSubscriber<Page<SubscribedThread>>(this) {
                    @Override
                    public void onNext(@NotNull Page<SubscribedThread> items) {
                        int currentThreadSize = threadList.size();
                        threadList.addAll(items.getList());
                        pagination = items.getPagination();
                        // Starts at the old size: with 20 threads listed, the new items begin at
                        // index 20. The page's total is passed along.
                        threadListEvent.setItems(new ItemsAppended<>(currentThreadSize,
                                items.getTotal(),
                                items.getList()));
                        threadListEvent.setLoadingMore(false);

                    }

                    @Override
                    public void onCompleted() {
                        loadState = IDLE;
                        threadListEvent.setRefreshing(isListEmptyAndExhausted());
                        emptyStateEvent.setValue(!isListEmptyAndExhausted());
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        // On failure the list and pagination keep their previous values, so the
                        // next call requests the same page again.
                        loadState = IDLE;
                        errorEvent.setValue(customError);
                        threadListEvent.setLoadingMore(false);
                        threadListEvent.setRefreshing(isListEmptyAndExhausted());
                        emptyStateEvent.setValue(!isListEmptyAndExhausted());

                        super.onError(e, customError);
                    }
                });
    }

    /**
     * Broadcasts the thread's follow status by thread id. deleteThread passes false after a
     * successful unsubscribe.
     */
    public void emitThreadChanged(@NotNull SubscribedThread item, boolean followStatus) {
        eventEmitter.emitFollowChanged(item.getThread().getThreadId(), followStatus);
    }

    /**
     * Removes the first listed thread with that id and publishes a one-item RangeList at its
     * index. An unknown id changes nothing.
     */
    public void removeThread(@NotNull String threadId) {
        for (int i = 0, size = threadList.size(); i < size; i++) {
            if (Objects.equals(threadList.get(i).getThread().getThreadId(), threadId)) {
                threadList.remove(i);
                threadListEvent.setItems(new RangeList<>(i, 1, threadList));
                LiveDataHolder<SubscribedThread> ms = threadListEvent;
                ms.setRefreshing(isListEmptyAndExhausted());
                emptyStateEvent.setValue(!isListEmptyAndExhausted());
                // Stops after one removal, because the loop's cached size no longer matches the
                // shortened list.
                break;
            }
        }
    }

    /**
     * True only when the list is empty and no page remains. An empty list whose pagination reports
     * page 1 of 3 gives false.
     */
    private boolean isListEmptyAndExhausted() {
        return threadList.isEmpty() && !isEnabled();
    }

    /**
     * Updates every listed thread in the category, not just the first, and emits each matching
     * index. It then broadcasts the status once, even if no thread matched.
     */
    private void updateMembershipStatus(String categoryId, CommunityMembershipStatus membershipStatus) {
        for (int i = 0, size = threadList.size(); i < size; i++) {
            if (Objects.equals(threadList.get(i).getThread().getCategory().getId(), categoryId)) {
                threadList.get(i).getThread().getCategory().setMembershipStatus(membershipStatus);
                updatedIndexEvent.setValue(i);
            }
        }
        eventEmitter.emitMembershipStatus(categoryId, membershipStatus);
    }

    /**
     * Payload of joinEvent: the joined community and the section the join came from. Equality and
     * hashing use both fields.
     */
    public static final class JoinCommunityEvent {
        @NotNull
        private final Category category;
        @NotNull
        private final ElbeliaJoinCommunitySectionReferrer sectionReferrer;

        public JoinCommunityEvent(@NotNull Category category,
                                  @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
            this.category = category;
            this.sectionReferrer = sectionReferrer;
        }

        @NotNull
        public Category getCategory() {
            return category;
        }

        @NotNull
        public ElbeliaJoinCommunitySectionReferrer getSectionReferrer() {
            return sectionReferrer;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof JoinCommunityEvent)) return false;
            JoinCommunityEvent that = (JoinCommunityEvent) o;
            return category.equals(that.category) &&
                    sectionReferrer.equals(that.sectionReferrer);
        }

        @Override
        public int hashCode() {
            int result = category.hashCode();
            result = 31 * result + sectionReferrer.hashCode();
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "JoinCommunityEvent(" +
                    "community=" + category +
                    ", sectionReferrer=" + sectionReferrer +
                    ")";
        }
    }

    /**
     * Payload of reputationEvent after a successful vote: the thread, the server's response and
     * the requested direction. Equality compares all three.
     */
    public static final class ReputationEvent {
        @NotNull
        private final Thread thread;
        @NotNull
        private final VoteResponse voteResponse;
        private final boolean isPositive;

        public ReputationEvent(@NotNull Thread thread,
                               @NotNull VoteResponse voteResponse,
                               boolean isPositive) {
            this.thread = thread;
            this.voteResponse = voteResponse;
            this.isPositive = isPositive;
        }

        @NotNull
        public Thread getThread() {
            return thread;
        }

        @NotNull
        public VoteResponse getVoteResponse() {
            return voteResponse;
        }

        public boolean isPositive() {
            return isPositive;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ReputationEvent)) return false;
            ReputationEvent that = (ReputationEvent) o;
            return thread.equals(that.thread) &&
                    voteResponse.equals(that.voteResponse) &&
                    isPositive == that.isPositive;
        }

        @Override
        public int hashCode() {
            int result = thread.hashCode();
            result = 31 * result + voteResponse.hashCode();
            result = 31 * result + Boolean.hashCode(isPositive);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "ReputationEvent(" +
                    "thread=" + thread +
                    ", voteResponse=" + voteResponse +
                    ", isPositive=" + isPositive +
                    ")";
        }
    }

    /**
     * Both clear helpers reset loadThreadsRequest. This one runs after the first-page load, and
     * clearRefreshRequest runs after load-more.
     */
    private void clearLoadRequest() {
        loadThreadsRequest = null;
    }

    private void clearRefreshRequest() {
        loadThreadsRequest = null;
    }

    private void clearVoteRequest() {
        voteRequest = null;
    }

    private void clearBlockRequest() {
        blockRequest = null;
    }

    /**
     * Idle means DisposableUtils does not report itemActionRequest as subscribed; the reference is
     * cleared to null when each request finishes.
     */
    private boolean isItemActionIdle() {
        return !DisposableUtils.isSubscribed(itemActionRequest);
    }

    private void clearItemActionRequest() {
        itemActionRequest = null;
    }

    @Override
    protected void onCleared() {
        DisposableUtils.unsubscribeAll(loadThreadsRequest, voteRequest, blockRequest, itemActionRequest, joinRequest);
        super.onCleared();
    }
}
