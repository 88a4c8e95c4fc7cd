/*
 * Serves forum-thread data from local storage: JSON snapshots in a string key-value store
 * (diskFileCache) and thread records in databaseAccess. Writers serialize with Gson through a
 * TypeToken subclass so the generic element type is kept. Readers load the string stored under the
 * same ThreadCacheKeys key, parse it with GsonCacheReader and a token of the same shape, and wrap
 * the value with ApiResults.success. A value is found only after its writer ran with matching key
 * inputs, such as saveFeedForYou before fetchFeedForYou, or setActiveHotThreads before
 * fetchActiveHotThreads. Operations that need the server throw UnsupportedOperationException, and
 * many others forward to ForumThreadRepositoryStubs with this instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForumThreadDataStore.ForumThreadRepositoryStubs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disk data source for forum thread domain.
 *
 */
public class DiskThreadDataSource implements ForumThreadDataStore<ForumThread, PostForm> {

    /**
     * Serializer used by every write and, through GsonCacheReader, by every read, so both sides
     * share one JSON mapping.
     */
    @NotNull
    private final Gson gson;

    /**
     * Builds the cache keys; a read finds data only when it asks for the same key string that a
     * write produced.
     */
    @NotNull
    private final ThreadCacheKeys cacheKeyBuilder;

    /**
     * String store for the JSON snapshots, written with putString and read with getString using
     * null as the fallback.
     */
    @NotNull
    private final Logger diskFileCache;

    /**
     * Record store behind thread saves, history lookups, history search and the schema check.
     */
    @NotNull
    private final Preferences databaseAccess;

    /**
     * Built by dependency injection; each of the four collaborators is required.
     */
    @Inject
    public DiskThreadDataSource(
            @NotNull Gson gson, @NotNull ThreadCacheKeys cacheKeyBuilder,
            @NotNull Logger diskFileCache, @NotNull Preferences databaseAccess
    ) {
        // The Kotlin null checks fail at construction, so no method below meets a null
        // collaborator.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(cacheKeyBuilder, "cacheKeyBuilder");
        Intrinsics.checkNotNullParameter(diskFileCache, "diskFileCache");
        Intrinsics.checkNotNullParameter(databaseAccess, "databaseAccess");
        this.gson = gson;
        this.cacheKeyBuilder = cacheKeyBuilder;
        this.diskFileCache = diskFileCache;
        this.databaseAccess = databaseAccess;
    }

    @Override
    @NotNull
    public Resource2<Boolean> isPostHidden(@NotNull String postId) {
        // Forwards to the interface's stub implementation with this instance as receiver; no
        // argument is checked here, so postId reaches the stub as given.
        return ForumThreadRepositoryStubs.isPostHidden(this, postId);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> sendReply(@NotNull String threadId, @NotNull String answerId) {
        // The arguments are checked before the throw, so a null argument fails on that check
        // rather than with UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        // Sending a reply needs the server side, so disk storage refuses it.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<Boolean> isPostReported(@NotNull String postId) {
        // As with the other stub-forwarding methods, the answer comes entirely from
        // ForumThreadRepositoryStubs.
        return ForumThreadRepositoryStubs.isPostReported(this, postId);
    }

    @Override
    @NotNull
    public Observable<MediaSuccessResult> performThreadAction(@NotNull String mediaFileName) {
        Intrinsics.checkNotNullParameter(mediaFileName, "mediaFileName");
        // Generic thread actions are rejected; callers must use the specific thread operations.
        throw new UnsupportedOperationException("General thread method not supported, please use specific thread method.");
    }

    @Override
    @NotNull
    public Flowable<ReportResponse> observeThread(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Disk storage offers no stream of thread updates, so observing always fails after the
        // argument check.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<List<ForumThread>> fetchRelatedThreads(@NotNull String tagString) {
        return ForumThreadRepositoryStubs.fetchRelatedThreads(this, tagString);
    }

    @Override
    @NotNull
    public Resource2<Boolean> isPostSaved(@NotNull String postId) {
        return ForumThreadRepositoryStubs.isPostSaved(this, postId);
    }

    @Override
    @NotNull
    public Observable<MediaSuccessResult> performPostAction(@NotNull String mediaFileName) {
        Intrinsics.checkNotNullParameter(mediaFileName, "mediaFileName");
        // Rejected in the same way as performThreadAction, after the same name check.
        throw new UnsupportedOperationException("General thread method not supported, please use specific thread method.");
    }

    @Override
    @NotNull
    public Resource2<List<ForumThread>> fetchThreadsPage(int page) {
        // The page number goes to the stub unchanged; no cached page is read here.
        return ForumThreadRepositoryStubs.fetchThreadsPage(this, page);
    }

    /**
     * Caches one thread detail response as JSON. The key combines threadId with paging, thread
     * parameters and feed type, so the same thread fetched with different options is stored under
     * separate entries. The trailing Integer takes no part in the key.
     */
    @Override
    public void loadThreads(@NotNull ThreadDetailResponse<ForumThread> threadDetail, @NotNull String threadId, @Nullable PagingParam paging, @Nullable ForumThreadParam threadParams, @Nullable SortParam feedType, @Nullable Integer integer) {
        // Only threadDetail and threadId are required; the three key parts may be null and are
        // handed to the key builder as they are.
        Intrinsics.checkNotNullParameter(threadDetail, "threadDetail");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // The type token keeps the generic ForumThread argument in the JSON, which a plain
        // getClass() would lose.
        String detailStr = this.gson.toJson(threadDetail, new ThreadDetailTypeToken().getType());
        // The JSON is built before the store call, so a serialization failure leaves the stored
        // entry untouched.
        this.diskFileCache.putString(this.cacheKeyBuilder.forumThreadKey(threadId, paging, threadParams, feedType), detailStr);
    }

    @Override
    @NotNull
    public Observable<DeleteResponse> fetchThreadList(@NotNull String threadId, boolean structuredPayload, @Nullable ForumThreadParam forumThreadParam) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // Listing threads needs the server, so disk storage refuses it.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<Post> fetchPostDetail(@NotNull String threadId, @Nullable Boolean relatedThreads, @Nullable Boolean postRelatedTags, @Nullable Boolean postId) {
        return ForumThreadRepositoryStubs.fetchPostDetail(this, threadId, relatedThreads, postRelatedTags, postId);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsByTag(@NotNull List<String> communityIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsByTag(this, communityIds);
    }

    @Override
    @NotNull
    public Resource2<Boolean> updateCommerceStatus(@NotNull String threadId, @NotNull CommerceStatus channelId) {
        return ForumThreadRepositoryStubs.updateCommerceStatus(this, threadId, channelId);
    }

    @Override
    @NotNull
    public Resource2<Page<ForumThread>> fetchFeedForYou(@NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // The key takes no argument, so this returns whatever saveFeedForYou last stored, whatever
        // pagingParam holds. PagingThreadTypeToken and FeedForYouTypeToken both describe
        // Page<ForumThread>, so JSON written there reads back here.
        return ApiResults.success(new GsonCacheReader<>(gson, new PagingThreadTypeToken()).call(diskFileCache.getString(cacheKeyBuilder.feedForYouKey(), null)));
    }

    @Override
    @NotNull
    public Resource2<TagCollection> fetchCommunityTags(@NotNull String threadId, @Nullable ListingOrder thread) {
        return ForumThreadRepositoryStubs.fetchCommunityTags(this, threadId, thread);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> sendReplyWithForm(@NotNull String postId, @NotNull String reason, @NotNull PostForm postForm) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        // The three arguments are checked first; the form is never sent from disk.
        throw new UnsupportedOperationException("General thread method not supported, please use specific thread method.");
    }

    @Override
    @NotNull
    public Resource2<ForumThread> fetchThreadByPost(@NotNull String postId, @Nullable Boolean visibilityRestricted, @Nullable Boolean descendingOrder, @Nullable Boolean includeVote) {
        return ForumThreadRepositoryStubs.fetchThreadByPost(this, postId, visibilityRestricted, descendingOrder, includeVote);
    }

    @Override
    @NotNull
    public Resource2<List<Post>> fetchPostsForThread(@NotNull String waitGift, @Nullable Boolean powerSellerBadgeOnly, @Nullable Boolean strength, @Nullable Boolean authFraudRating) {
        return ForumThreadRepositoryStubs.fetchPostsForThread(this, waitGift, powerSellerBadgeOnly, strength, authFraudRating);
    }

    @Override
    @NotNull
    public Resource2<CreatePostResponse> editPost(@NotNull String threadId, @NotNull PostForm postForm, @NotNull String parentId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // Editing a post needs the server, so disk storage refuses it after the checks.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<CursoredList<HotThread>> fetchHotThreadsCursor(@NotNull String languageCode, int count, @NotNull List<String> excludeThreadIds, @NotNull FeedType feedType, @NotNull PageRequest pageRequest) {
        return ForumThreadRepositoryStubs.fetchHotThreadsCursor(this, languageCode, count, excludeThreadIds, feedType, pageRequest);
    }

    @Override
    @NotNull
    public Resource2<List<HotThread>> fetchActiveHotThreads(@NotNull String channelId, @NotNull FeedType feedType) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        // Reads the list that setActiveHotThreads wrote under the same channel and feed type key.
        // ChannelFeedTypeToken yields List<? extends HotThread>, hence the cast to
        // List<HotThread>, which is unchecked and does nothing at runtime.
        return ApiResults.success((List<HotThread>) new GsonCacheReader<>(gson, new ChannelFeedTypeToken()).call(diskFileCache.getString(cacheKeyBuilder.hotThreadsKey(channelId, feedType), null)));
    }

    @Override
    @NotNull
    public Resource2<ForumThread> fetchThreadById(@NotNull String threadId, @Nullable Boolean flagReason, @Nullable Boolean isNewTechnicalThread, @Nullable Boolean categoryId) {
        return ForumThreadRepositoryStubs.fetchThreadById(this, threadId, flagReason, isNewTechnicalThread, categoryId);
    }

    @Override
    @NotNull
    public Resource2<ThreadListResult<ForumThread>> fetchThreadListing(@NotNull String communityId, @NotNull PagingParam pagingParam, @NotNull SortParam sortParam) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        // The key is built from communityId and pagingParam, so each community page has its own
        // entry; sortParam takes no part in the key.
        return ApiResults.success(new GsonCacheReader<>(gson, new CommunityThreadPageTypeToken()).call(diskFileCache.getString(cacheKeyBuilder.forumThreadListKey(communityId, pagingParam), null)));
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsByStatus(@NotNull List<String> postIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsByStatus(this, postIds);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterIdsByReason(@NotNull List<String> threadIds, @NotNull String reason) {
        return ForumThreadRepositoryStubs.filterIdsByReason(this, threadIds, reason);
    }

    @Override
    @NotNull
    public Observable<ThreadPreviewResponse> fetchPostList(@NotNull String text, boolean onlyAuthenticated) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Post lists come only from the server side; disk storage refuses them.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsByChannel(@NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsByChannel(this, threadIds);
    }

    @Override
    @NotNull
    public Observable<CreatePostResponse> submitPost(@NotNull String threadId, @NotNull PostForm postForm) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        // Rejected as a generic action; createPost below refuses post creation as unavailable on
        // disk.
        throw new UnsupportedOperationException("General thread method not supported, please use specific thread method.");
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterIdsByTags(@NotNull String channelId, @NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterIdsByTags(this, channelId, threadIds);
    }

    @Override
    @NotNull
    public Resource2<CreatePostResponse> createPost(@NotNull String threadId, @NotNull PostForm postForm) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIds(@NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterThreadIds(this, threadIds);
    }

    @Override
    @NotNull
    public Resource2<ForumThread> fetchThreadSummary(@NotNull String referenceId, @Nullable Boolean enableFiatPayment, @Nullable Boolean enableNonFiatPayment, @Nullable Boolean loggedWithFB) {
        return ForumThreadRepositoryStubs.fetchThreadSummary(this, referenceId, enableFiatPayment, enableNonFiatPayment, loggedWithFB);
    }

    @Override
    @NotNull
    public Resource2<Page<Post>> fetchPostFeed(@NotNull String threadId, @NotNull PagingParam paging, @NotNull SortParam postBody, @Nullable Boolean showThumbnail, @Nullable Boolean authFraudRating, @Nullable Boolean useAllowInterviewRequest) {
        return ForumThreadRepositoryStubs.fetchPostFeed(this, threadId, paging, postBody, showThumbnail, authFraudRating, useAllowInterviewRequest);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterPostIds(@NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterPostIds(this, threadIds);
    }

    @Override
    public void onThreadUpdated(@NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        // The whole updated thread goes to databaseAccess.saveRecord; nothing is written to the
        // JSON cache.
        this.databaseAccess.saveRecord(thread);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsForChannel(@NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsForChannel(this, threadIds);
    }

    @Override
    @NotNull
    public Resource2<Boolean> checkThreadHistory(@NotNull ThreadHistory threadHistory) {
        // Only the history entry is required before the record lookup.
        Intrinsics.checkNotNullParameter(threadHistory, "threadHistory");
        // The boolean from hasRecord is what callers receive, always wrapped as success.
        return ApiResults.success(databaseAccess.hasRecord(threadHistory));
    }

    @Override
    @NotNull
    public Resource2<Post> fetchPostByThread(@NotNull String threadId, @Nullable Boolean includePurchases, @Nullable Boolean includeReply, @Nullable Boolean includeScore) {
        return ForumThreadRepositoryStubs.fetchPostByThread(this, threadId, includePurchases, includeReply, includeScore);
    }

    @Override
    @NotNull
    public Resource2<Page<Post>> fetchThreadPostPage(@NotNull String threadId, @NotNull PagingParam paging, @NotNull SortParam sort, @Nullable Boolean isForReview, @Nullable Boolean shouldRedirectToChannel, @Nullable Boolean statusCallback) {
        return ForumThreadRepositoryStubs.fetchThreadPostPage(this, threadId, paging, sort, isForReview, shouldRedirectToChannel, statusCallback);
    }

    @Override
    @NotNull
    public Resource2<Boolean> hasPendingSync() {
        // The answer is the boolean that databaseAccess.ensureSchema returns, wrapped as success;
        // no cache key is consulted.
        return ApiResults.success(databaseAccess.ensureSchema());
    }

    @Override
    @NotNull
    public Resource2<List<ThreadHistory>> searchHistory(@NotNull String keyword, int limit, int offset) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // keyword, limit and offset pass to getPagedRecords unchanged, with no range check here.
        return ApiResults.success(databaseAccess.getPagedRecords(keyword, limit, offset));
    }

    @Override
    @NotNull
    public Resource2<Boolean> isPostPinned(@NotNull String postId) {
        return ForumThreadRepositoryStubs.isPostPinned(this, postId);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsByState(@NotNull List<String> threadIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsByState(this, threadIds);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterPostIdsForUser(@NotNull List<String> postIds) {
        return ForumThreadRepositoryStubs.filterPostIdsForUser(this, postIds);
    }

    @Override
    public void saveFeedForYou(@NotNull Page<ForumThread> feedForYou) {
        Intrinsics.checkNotNullParameter(feedForYou, "feedForYou");
        // Writes under the fixed feedForYouKey that fetchFeedForYou reads; the JSON is built
        // before the store call.
        diskFileCache.putString(cacheKeyBuilder.feedForYouKey(), gson.toJson(feedForYou, new FeedForYouTypeToken().getType()));
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterThreadIdsForUser(@NotNull List<String> communityIds) {
        return ForumThreadRepositoryStubs.filterThreadIdsForUser(this, communityIds);
    }

    @Override
    @NotNull
    public Resource2<List<ForumThread>> fetchThreadsBySource(@NotNull String threadId, @NotNull SourceParam source) {
        return ForumThreadRepositoryStubs.fetchThreadsBySource(this, threadId, source);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterIdsWithReason(@NotNull List<String> postIds, @Nullable String s) {
        return ForumThreadRepositoryStubs.filterIdsWithReason(this, postIds, s);
    }

    @Override
    @NotNull
    public Resource2<List<String>> filterPostIdsByStatus(@NotNull List<String> postIds) {
        return ForumThreadRepositoryStubs.filterPostIdsByStatus(this, postIds);
    }

    @Override
    public void setActiveHotThreads(@NotNull String channelId, @NotNull FeedType feedType, @NotNull List<? extends HotThread> activeHotThreads) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        Intrinsics.checkNotNullParameter(activeHotThreads, "activeHotThreads");
        // The key pairs channelId with feedType, so each channel keeps a separate list per feed
        // type. ActiveHotThreadsTypeToken has the same shape as the ChannelFeedTypeToken used on
        // read.
        diskFileCache.putString(cacheKeyBuilder.hotThreadsKey(channelId, feedType), gson.toJson(activeHotThreads, new ActiveHotThreadsTypeToken().getType()));
    }

    @Override
    @NotNull
    public Resource2<ForumThread> fetchThreadDetail(@NotNull String postId, @Nullable Boolean includeReplies, @Nullable Boolean includeTag, @Nullable Boolean includeListing) {
        return ForumThreadRepositoryStubs.fetchThreadDetail(this, postId, includeReplies, includeTag, includeListing);
    }

    @Override
    @NotNull
    public Observable<CreatePostResponse> createThread(@NotNull String categoryId, @NotNull PostForm postForm, @Nullable String tags, @Nullable Boolean allowComments, @Nullable List<String> parentId, @Nullable ThreadGenerationOptions draftOptions, @Nullable String topicId, @NotNull CommerceStatus commerceStatus, @NotNull ThreadGenerationInfo threadGenerationInfo) {
        // Only the four non-null parameters are checked; the nullable options are not examined
        // before the rejection.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
        // Thread creation is rejected as a generic action.
        throw new UnsupportedOperationException("General thread method not supported, please use specific thread method.");
    }
}
