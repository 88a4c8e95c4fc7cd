/*
 * Declares the contract for a forum thread and post repository that adds thread listings, thread
 * and post lookups, id filtering, hot-thread feeds, replies and thread creation to what
 * PostRepository provides. Most lookups return a Resource2 wrapper. The write-style calls return
 * RxJava Observables, observeThread streams results as a Flowable, and loadThreads returns nothing
 * and hands its result to a callback. The nested stub class holds static methods with matching
 * signatures plus a leading repository argument, and each of them throws
 * UnsupportedOperationException whatever it is given.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T is the thread type that reaches callers through the loadThreads callback and
 * fetchThreadListing, and P is the form type that sendReplyWithForm and createThread require.
 * editPost and createPost take any PostForm rather than P, so they accept forms outside the bound
 * chosen for P.
 */
public interface ForumThreadDataStore<T extends ForumThread, P extends PostForm> extends PostRepository<T, P> {
    /**
     * Single-post flag query: one post id in, a Resource2<Boolean> out. isPostHidden,
     * isPostReported and isPostPinned have the same shape.
     */
    @NotNull
    Resource2<Boolean> isPostSaved(@NotNull String postId);

    /**
     * Returns an Observable rather than a Resource2, as do performThreadAction,
     * performPostAction, fetchThreadList, sendReplyWithForm and createThread.
     */
    @NotNull
    Observable<ActionResponse> sendReply(@NotNull String threadId, @NotNull String message);

    @NotNull
    Resource2<Boolean> isPostHidden(@NotNull String postId);

    /**
     * The only argument is the thread id, so which action runs is not chosen by the caller.
     * performPostAction is the post-level counterpart and has the same result type.
     */
    @NotNull
    Observable<MediaSuccessResult> performThreadAction(@NotNull String threadId);

    /**
     * This is the only method that returns a Flowable.
     */
    @NotNull
    Flowable<ReportResponse> observeThread(@NotNull String threadId);

    /**
     * Results are typed as List<ForumThread>, not List<T>, so callers get the base thread class
     * whatever T is. The same holds for the other ForumThread-returning lookups.
     */
    @NotNull
    Resource2<List<ForumThread>> fetchRelatedThreads(@NotNull String threadId);

    @NotNull
    Resource2<Boolean> isPostReported(@NotNull String postId);

    @NotNull
    Observable<MediaSuccessResult> performPostAction(@NotNull String postId);

    /**
     * The page number is a bare int with no size argument, so page size and the handling of zero
     * or negative pages are decided by the implementation.
     */
    @NotNull
    Resource2<List<ForumThread>> fetchThreadsPage(int page);

    /**
     * Nothing is returned; the result reaches the caller only through the ThreadDetailResponse<T>
     * callback. pagingParam, query, sortParam and limit may each be null, unlike in
     * fetchThreadListing, where paging and sort are required.
     */
    void loadThreads(@NotNull ThreadDetailResponse<T> callback, @NotNull String channelId, @Nullable PagingParam pagingParam,
            @Nullable ForumThreadParam query, @Nullable SortParam sortParam, @Nullable Integer limit);

    /**
     * forceRemote is a primitive boolean, so unlike the nullable Boolean flags on the fetch
     * methods it always carries a definite true or false.
     */
    @NotNull
    Observable<DeleteResponse> fetchThreadList(@NotNull String channelId, boolean forceRemote,
            @Nullable ForumThreadParam query);

    /**
     * The three nullable Boolean flags appear in this order on all eight single-item and page
     * fetches. Null is a legal value for each and is distinct from false, so every implementation
     * has to decide what an absent flag means.
     */
    @NotNull
    Resource2<Post> fetchPostDetail(@NotNull String postId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    /**
     * The id filters fix only a string list in and a string list out. Ordering, duplicates and an
     * empty input list are left to the implementation.
     */
    @NotNull
    Resource2<List<String>> filterPostIds(@NotNull List<String> postIds);

    /**
     * Uses the same CommerceStatus type that createThread requires as a non-null argument.
     */
    @NotNull
    Resource2<Boolean> updateCommerceStatus(@NotNull String threadId, @NotNull CommerceStatus commerceStatus);

    /**
     * Returns Page<ForumThread>, the exact type saveFeedForYou accepts, so a fetched page can be
     * passed straight to it.
     */
    @NotNull
    Resource2<Page<ForumThread>> fetchFeedForYou(@NotNull PagingParam pagingParam);

    /**
     * Keyed by a community id rather than a channel or thread id. The listing order may be null.
     */
    @NotNull
    Resource2<TagCollection> fetchCommunityTags(@NotNull String communityId, @Nullable ListingOrder listingOrder);

    /**
     * Unlike sendReply, which takes only a thread id and plain text, this variant needs both a
     * thread id and a post id and a form of type P.
     */
    @NotNull
    Observable<ActionResponse> sendReplyWithForm(@NotNull String threadId, @NotNull String postId, @NotNull P form);

    @NotNull
    Resource2<ForumThread> fetchThreadSummary(@NotNull String threadId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    @NotNull
    Resource2<List<Post>> fetchPostsForThread(@NotNull String threadId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    /**
     * The argument order is threadId, form, postId, so the post id comes last, while createPost
     * ends at the form. Swapping the two String ids still compiles, so call sites need care.
     */
    @NotNull
    Resource2<CreatePostResponse> editPost(@NotNull String threadId, @NotNull PostForm form, @NotNull String postId);

    /**
     * count is a primitive int and exclude must be a non-null list, so pass an empty list when
     * nothing is excluded. Paging state comes from the PageRequest and returns as a CursoredList.
     */
    @NotNull
    Resource2<CursoredList<HotThread>> fetchHotThreadsCursor(@NotNull String channelId, int count,
            @NotNull List<String> exclude, @NotNull FeedType feedType, @NotNull PageRequest cursorParam);

    /**
     * Keyed by the same channelId and FeedType pair that setActiveHotThreads takes.
     */
    @NotNull
    Resource2<List<HotThread>> fetchActiveHotThreads(@NotNull String channelId, @NotNull FeedType feedType);

    @NotNull
    Resource2<ForumThread> fetchThreadDetail(@NotNull String threadId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    /**
     * One of two entry points that deliver T-typed results; the other is the loadThreads callback.
     * Channel, paging and sort are all required here.
     */
    @NotNull
    Resource2<ThreadListResult<T>> fetchThreadListing(@NotNull String channelId, @NotNull PagingParam pagingParam,
            @NotNull SortParam sortParam);

    @NotNull
    Resource2<List<String>> filterThreadIds(@NotNull List<String> threadIds);

    /**
     * reason must be non-null here, whereas filterIdsWithReason accepts a null reason.
     */
    @NotNull
    Resource2<List<String>> filterIdsByReason(@NotNull List<String> threadIds, @NotNull String reason);

    @NotNull
    Resource2<List<String>> filterPostIdsByStatus(@NotNull List<String> postIds);

    /**
     * Takes a single thread id plus a tag list, unlike the other filters, which take a list of ids
     * to narrow.
     */
    @NotNull
    Resource2<List<String>> filterIdsByTags(@NotNull String threadId, @NotNull List<String> tags);

    @NotNull
    Resource2<CreatePostResponse> createPost(@NotNull String threadId, @NotNull PostForm form);

    @NotNull
    Resource2<List<String>> filterThreadIdsByStatus(@NotNull List<String> threadIds);

    @NotNull
    Resource2<ForumThread> fetchThreadById(@NotNull String threadId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    /**
     * Same arguments as fetchThreadPostPage except that the key is a post id rather than a thread
     * id. The two String keys are easy to confuse.
     */
    @NotNull
    Resource2<Page<Post>> fetchPostFeed(@NotNull String postId, @NotNull PagingParam pagingParam,
            @NotNull SortParam sortParam, @Nullable Boolean includeContent, @Nullable Boolean includeMeta,
            @Nullable Boolean forceRefresh);

    @NotNull
    Resource2<List<String>> filterPostIdsForUser(@NotNull List<String> postIds);

    /**
     * The only argument is the changed thread and nothing is returned.
     */
    void onThreadUpdated(@NotNull ForumThread thread);

    @NotNull
    Resource2<List<String>> filterThreadIdsForUser(@NotNull List<String> threadIds);

    /**
     * Answers a Boolean for a ThreadHistory record, the same element type that searchHistory
     * returns.
     */
    @NotNull
    Resource2<Boolean> checkThreadHistory(@NotNull ThreadHistory threadHistory);

    @NotNull
    Resource2<Post> fetchPostByThread(@NotNull String threadId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    @NotNull
    Resource2<Page<Post>> fetchThreadPostPage(@NotNull String threadId, @NotNull PagingParam pagingParam,
            @NotNull SortParam sortParam, @Nullable Boolean includeContent, @Nullable Boolean includeMeta,
            @Nullable Boolean forceRefresh);

    /**
     * Takes no arguments, so its answer depends only on the implementation's own state.
     */
    @NotNull
    Resource2<Boolean> hasPendingSync();

    /**
     * page and pageSize are plain ints with no bounds checked at this level.
     */
    @NotNull
    Resource2<List<ThreadHistory>> searchHistory(@NotNull String keyword, int page, int pageSize);

    @NotNull
    Resource2<Boolean> isPostPinned(@NotNull String postId);

    @NotNull
    Resource2<List<String>> filterThreadIdsForChannel(@NotNull List<String> threadIds);

    @NotNull
    Resource2<List<String>> filterThreadIdsByState(@NotNull List<String> threadIds);

    /**
     * Takes the same Page<ForumThread> type that fetchFeedForYou yields.
     */
    void saveFeedForYou(@NotNull Page<ForumThread> feedForYou);

    @NotNull
    Resource2<List<String>> filterThreadIdsByTag(@NotNull List<String> threadIds);

    @NotNull
    Resource2<List<ForumThread>> fetchThreadsBySource(@NotNull String threadId, @NotNull SourceParam sourceParam);

    @NotNull
    Resource2<List<String>> filterIdsWithReason(@NotNull List<String> postIds, @Nullable String reason);

    @NotNull
    Resource2<List<String>> filterThreadIdsByChannel(@NotNull List<String> threadIds);

    /**
     * The wildcard lets a list of any HotThread subtype be passed, but fetchActiveHotThreads hands
     * elements back typed only as HotThread.
     */
    void setActiveHotThreads(@NotNull String channelId, @NotNull FeedType feedType,
            @NotNull List<? extends HotThread> activeHotThreads);

    /**
     * Takes a post id and yields a ForumThread. fetchPostByThread goes the other way, from a
     * thread id to a Post.
     */
    @NotNull
    Resource2<ForumThread> fetchThreadByPost(@NotNull String postId, @Nullable Boolean includeContent,
            @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh);

    /**
     * Only channelId, form, commerceStatus and generationInfo are required; title, subscribe,
     * tags, options and draftId may each be null. The response type matches createPost and
     * editPost, but here it arrives through an Observable instead of a Resource2.
     */
    @NotNull
    Observable<CreatePostResponse> createThread(@NotNull String channelId, @NotNull P form, @Nullable String title,
            @Nullable Boolean subscribe, @Nullable List<String> tags, @Nullable ThreadGenerationOptions options,
            @Nullable String draftId, @NotNull CommerceStatus commerceStatus,
            @NotNull ThreadGenerationInfo generationInfo);

    /**
     * Each static method mirrors an interface method, adds a leading repository argument it never
     * reads, and throws UnsupportedOperationException unconditionally. Only some interface methods
     * have a stub. None of the Observable- or Flowable-returning methods has one, and neither do
     * loadThreads, fetchFeedForYou, fetchActiveHotThreads, fetchThreadListing, createPost and
     * editPost.
     */
    final class ForumThreadRepositoryStubs {
        /**
         * Six stubs throw with a Cloud message: this one, saveFeedForYou, hasPendingSync,
         * onThreadUpdated, checkThreadHistory and searchHistory. All the others use a Disk
         * message. The Disk texts end with a period and the Cloud texts do not, so code that
         * matches on the exact message must allow for both.
         */
        public static <T extends ForumThread, P extends PostForm> void setActiveHotThreads(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String channelId,
                @NotNull FeedType feedType, @NotNull List<? extends HotThread> activeHotThreads) {
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        public static <T extends ForumThread, P extends PostForm> void saveFeedForYou(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull Page<ForumThread> feedForYou) {
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        /**
         * Declared to return a Resource2 but never produces one. The throw ends every path, so no
         * return statement is needed.
         */
        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> hasPendingSync(
                @NotNull ForumThreadDataStore<T, P> repository) {
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        public static <T extends ForumThread, P extends PostForm> void onThreadUpdated(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull ForumThread thread) {
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        /**
         * First of the stubs that throw with the Disk message, which every stub from here on uses
         * except checkThreadHistory and searchHistory.
         */
        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> isPostSaved(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterIdsByTags(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @NotNull List<String> tags) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterPostIds(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> postIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIds(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterPostIdsByStatus(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> postIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsByStatus(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> isPostHidden(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> isPostReported(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> updateCommerceStatus(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @NotNull CommerceStatus commerceStatus) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterPostIdsForUser(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> postIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsForUser(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsForChannel(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterIdsWithReason(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> postIds,
                @Nullable String reason) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Uses the Cloud message although it sits among stubs that use the Disk one.
         */
        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> checkThreadHistory(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull ThreadHistory threadHistory) {
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterIdsByReason(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds,
                @NotNull String reason) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<ForumThread>> fetchThreadsBySource(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @NotNull SourceParam sourceParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<TagCollection> fetchCommunityTags(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String communityId,
                @Nullable ListingOrder listingOrder) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<CursoredList<HotThread>> fetchHotThreadsCursor(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String channelId, int count,
                @NotNull List<String> exclude, @NotNull FeedType feedType, @NotNull PageRequest cursorParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<ForumThread> fetchThreadSummary(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<ForumThread>> fetchThreadsPage(
                @NotNull ForumThreadDataStore<T, P> repository, int page) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Post> fetchPostDetail(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Page<Post>> fetchPostFeed(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId,
                @NotNull PagingParam pagingParam, @NotNull SortParam sortParam, @Nullable Boolean includeContent,
                @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<ForumThread> fetchThreadDetail(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<ForumThread> fetchThreadById(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<ForumThread> fetchThreadByPost(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<ThreadHistory>> searchHistory(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String keyword, int page, int pageSize) {
            // Uses the Cloud message. The page and pageSize arguments are never read, so the same
            // exception is thrown for any values.
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Post> fetchPostByThread(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<Post>> fetchPostsForThread(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @Nullable Boolean includeContent, @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Page<Post>> fetchThreadPostPage(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId,
                @NotNull PagingParam pagingParam, @NotNull SortParam sortParam, @Nullable Boolean includeContent,
                @Nullable Boolean includeMeta, @Nullable Boolean forceRefresh) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<ForumThread>> fetchRelatedThreads(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String threadId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsByState(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsByTag(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<List<String>> filterThreadIdsByChannel(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull List<String> threadIds) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Last stub. Like every other one, it throws before looking at its arguments, so even a
         * null post id leads to the same UnsupportedOperationException.
         */
        @NotNull
        public static <T extends ForumThread, P extends PostForm> Resource2<Boolean> isPostPinned(
                @NotNull ForumThreadDataStore<T, P> repository, @NotNull String postId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }
    }
}
