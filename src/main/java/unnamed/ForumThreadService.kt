/*
 * Routes each forum operation to one of two injected ForumThreadDataStore instances: the cloud
 * store for server-backed reads and writes, and the disk store for history, hot-thread lists, the
 * feed and thread caching. Nearly every method forwards its arguments unchanged and returns the
 * store's result. Error handling depends on the return type. Observable and Flowable results get a
 * session checker through doOnError, taken from its Provider when the method is called. Some
 * Resource2 results are passed to coroutineSessionChecker.check before being returned. The cloud
 * getters hand results back without storing them, so callers that want them offline pass them to
 * the cache methods.
 */
package unnamed

import com.elbelia.core.data.model.form.PostForm
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.TagCollection
import com.elbelia.forum.model.ThreadGenerationInfo
import com.elbelia.forum.model.param.SortParam
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rx.functions.Action1

/**
 * Facade over a cloud and a disk ForumThreadDataStore. Reads go to one store only, and nothing fetched
 * from the cloud is written to disk here except through detailCollectorFactory. Two styles of
 * session handling coexist: Observable calls use a doOnError callback, Resource2 calls use
 * coroutineSessionChecker.
 */
open class ForumThreadService @Inject constructor(
    private val cloudDataStore: ForumThreadDataStore<ForumThread, PostForm>,
    private val diskDataStore: ForumThreadDataStore<ForumThread, PostForm>,
    private val sessionChecker: Provider<Action1<Throwable>>,
    private val newSessionChecker: Provider<Consumer<Throwable>>,
    private val coroutineSessionChecker: SessionChecker
) {

    // Builds a callback that stores a fetched thread detail in the disk data store.
    private val detailCollectorFactory: (threadFilter: ForumThreadParam?, page: Int?, sortParam: SortParam?) -> (ThreadDetailResponse<ForumThread>) -> Unit =
        { threadFilter, page, sortParam ->
            { multipleThreadDetail ->
                val paging = multipleThreadDetail.postPage.pagination
                // The paging key comes from the pagination the response reports, not from the
                // caller's page argument, which is forwarded separately as the last parameter.
                val pagingParam = PagingParam(paging.page, paging.pageSize)
                // The thread id is read from the response itself, so the callback needs no id when
                // it is built by the factory.
                val threadId = multipleThreadDetail.thread.threadId
                diskDataStore.loadThreads(multipleThreadDetail, threadId, pagingParam, threadFilter, sortParam, page)
            }
        }

    /**
     * The three nullable flags are forwarded as they are, so null here reaches fetchPostFeed as
     * null.
     */
    fun getPostPage(
        postId: String,
        pagingParam: PagingParam,
        sortParam: SortParam,
        includeFlags: Boolean?,
        buyerIntent: Boolean?,
        incremental: Boolean?
    ): Resource2<Page<Post>> {
        return cloudDataStore.fetchPostFeed(postId, pagingParam, sortParam, includeFlags, buyerIntent, incremental)
    }

    /**
     * Goes through fetchThreadDetail, whereas getThreadById uses fetchThreadById with the same
     * argument shape.
     */
    fun getThread(
        threadId: String,
        includeFlags: Boolean?,
        buyerIntent: Boolean?,
        incremental: Boolean?
    ): Resource2<ForumThread> {
        return cloudDataStore.fetchThreadDetail(threadId, includeFlags, buyerIntent, incremental)
    }

    /**
     * The null defaults let Kotlin callers pass only the id; Java callers still have to supply
     * every argument because there is no JvmOverloads.
     */
    fun getThreadById(
        threadId: String,
        includeFlags: Boolean? = null,
        buyerIntent: Boolean? = null,
        incremental: Boolean? = null
    ): Resource2<ForumThread> {
        return cloudDataStore.fetchThreadById(threadId, includeFlags, buyerIntent, incremental)
    }

    /**
     * Resolves the thread through fetchThreadSummary, keyed by the post id.
     */
    fun getThreadByPost(
        postId: String,
        includeFlags: Boolean?,
        buyerIntent: Boolean?,
        incremental: Boolean?
    ): Resource2<ForumThread> {
        return cloudDataStore.fetchThreadSummary(postId, includeFlags, buyerIntent, incremental)
    }

    /**
     * Search history lives only in the disk store; keyword, limit and sort reach it unchanged.
     */
    fun getThreadHistory(keyword: String, limit: Int, sort: Int): Resource2<List<ThreadHistory>> {
        return diskDataStore.searchHistory(keyword, limit, sort)
    }

    fun getLastPost(
        threadId: String,
        includeFlags: Boolean? = null,
        buyerIntent: Boolean? = null,
        incremental: Boolean? = null
    ): Resource2<Post> {
        return cloudDataStore.fetchPostByThread(threadId, includeFlags, buyerIntent, incremental)
    }

    // Emits the cached list first, then the one from the cloud.
    open fun getCommunityThreads(
        communityId: String,
        pagingParam: PagingParam,
        sortParam: SortParam
    ): Flow<Resource2<ThreadListResult<ForumThread>>> = flow {
        // The flow is cold, so each collection repeats both fetches. The disk result is emitted
        // first so a screen can draw cached data before the network answers.
        emit(diskDataStore.fetchThreadListing(communityId, pagingParam, sortParam))
        // This runs only after the collector has taken the disk value. If the collector cancels
        // after the first emission, or the disk fetch throws, the cloud request is never made.
        emit(cloudDataStore.fetchThreadListing(communityId, pagingParam, sortParam))
    }

    // The community's first thread page from the server, which carries its owners and moderators.
    fun getCommunityStaff(communityId: String): Resource2<ThreadListResult<ForumThread>> =
        cloudDataStore.fetchThreadListing(communityId, PagingParam(1, 1), SortParam())

    /**
     * Returns the posts as a plain List, whereas getThreadPosts returns one Page chosen by
     * pagingParam and sortParam.
     */
    fun getThreadPostList(
        threadId: String,
        includeFlags: Boolean?,
        buyerIntent: Boolean?,
        incremental: Boolean?
    ): Resource2<List<Post>> {
        return cloudDataStore.fetchPostsForThread(threadId, includeFlags, buyerIntent, incremental)
    }

    /**
     * Default nulls for the flags match getPost and getThreadById, so paging and sort are the only
     * required extras.
     */
    fun getThreadPosts(
        threadId: String,
        pagingParam: PagingParam,
        sortParam: SortParam,
        includeFlags: Boolean? = null,
        buyerIntent: Boolean? = null,
        incremental: Boolean? = null
    ): Resource2<Page<Post>> {
        return cloudDataStore.fetchThreadPostPage(threadId, pagingParam, sortParam, includeFlags, buyerIntent, incremental)
    }

    /**
     * The thread id is the key for fetchRelatedThreads; the result is a list of other threads, not
     * this thread's posts.
     */
    fun getForumThreads(threadId: String): Resource2<List<ForumThread>> {
        return cloudDataStore.fetchRelatedThreads(threadId)
    }

    /**
     * sessionChecker.get() runs once when this method is called, and its call is bound as the
     * error hook. doOnError only observes: the error still reaches the subscriber after the
     * checker sees it.
     */
    open fun performPostAction(mediaFileName: String): Observable<MediaSuccessResult> {
        return cloudDataStore.performPostAction(mediaFileName)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * No session check is attached here, so an error inside the returned Resource2 reaches the
     * caller without going through coroutineSessionChecker.
     */
    open fun filterThreadIds(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIds(threadIds)
    }

    open fun filterThreadIdsForChannel(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsForChannel(threadIds)
    }

    fun createPost(threadId: String, postForm: PostForm): Resource2<CreatePostResponse> {
        // The store call returns a finished Resource2, so the check below sees its final state.
        val createPostResponseResource2 = cloudDataStore.createPost(threadId, postForm)
        // The check runs before the return, and the caller gets back the same Resource2 object
        // whatever the check does with it.
        coroutineSessionChecker.check(createPostResponseResource2)
        return createPostResponseResource2
    }

    open fun filterThreadIdsForUser(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsForUser(threadIds)
    }

    fun isPostReported(postId: String): Resource2<Boolean> {
        return cloudDataStore.isPostReported(postId)
    }

    /** Edits a post (EditPostUseCase.requestEditPost): the new title and message, with the reason given. */
    fun editPost(postId: String, reason: String, postForm: PostForm): Observable<ActionResponse> {
        return cloudDataStore.sendReplyWithForm(postId, reason, postForm)
            .doOnError(sessionChecker.get()::call)
    }

    fun createNestedComment(threadId: String, postForm: PostForm, parentId: String): Resource2<CreatePostResponse> {
        val createPostResponseResource2 = cloudDataStore.editPost(threadId, postForm, parentId)
        coroutineSessionChecker.check(createPostResponseResource2)
        return createPostResponseResource2
    }

    /**
     * Observable counterpart of createPost: session handling comes from the RxJava 1
     * sessionChecker hook rather than coroutineSessionChecker.
     */
    open fun createPostObservable(
        threadId: String,
        postForm: PostForm
    ): Observable<CreatePostResponse> {
        return cloudDataStore.submitPost(threadId, postForm)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * Writes go straight to the disk store. The method returns Unit, so nothing about the write's
     * outcome comes back through this class.
     */
    fun cacheActiveThreads(channelId: String, feedType: FeedType, hotThreads: List<HotThread>) {
        diskDataStore.setActiveHotThreads(channelId, feedType, hotThreads)
    }

    /**
     * Pairs with getCachedFeedForYou, which reads back what is saved here.
     */
    fun cacheFeedForYou(feedForYou: Page<ForumThread>) {
        diskDataStore.saveFeedForYou(feedForYou)
    }

    /**
     * Stores one thread on disk through onThreadUpdated; callers pass the thread they already
     * hold, as nothing is fetched here.
     */
    fun cacheThread(thread: ForumThread) {
        diskDataStore.onThreadUpdated(thread)
    }

    /**
     * threadId and answerId are forwarded in that order to sendReply, and the Observable gets the
     * same session hook as the other Rx methods.
     */
    open fun markAnswerAccepted(threadId: String, answerId: String): Observable<ActionResponse> {
        return cloudDataStore.sendReply(threadId, answerId)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * Only the write or status-changing Resource2 calls run the session check. Plain reads such as
     * isPostReported return their result without it.
     */
    fun isPostSaved(postId: String): Resource2<Boolean> {
        val flagResource2 = cloudDataStore.isPostSaved(postId)
        // As in createPost, the result is checked and then returned as the same object.
        coroutineSessionChecker.check(flagResource2)
        return flagResource2
    }

    fun updateThreadTags(threadId: String, tags: List<String>): Resource2<List<String>> {
        // The thread id and its tag list go to the store together; the returned Resource2 carries
        // a list of strings and is session-checked before return.
        val tagResource2 = cloudDataStore.filterIdsByTags(threadId, tags)
        coroutineSessionChecker.check(tagResource2)
        return tagResource2
    }

    fun filterThreadIdsByState(postIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsByState(postIds)
    }

    fun filterPostIdsForUser(postIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterPostIdsForUser(postIds)
    }

    open fun filterPostIds(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterPostIds(threadIds)
    }

    /**
     * Like the other filter methods, this passes the id list through and attaches no session
     * check.
     */
    open fun filterThreadIdsByStatus(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsByStatus(threadIds)
    }

    fun filterThreadIdsByChannel(postIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsByChannel(postIds)
    }

    open fun filterPostIdsByStatus(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterPostIdsByStatus(threadIds)
    }

    open fun filterThreadIdsByTag(threadIds: List<String>): Resource2<List<String>> {
        return cloudDataStore.filterThreadIdsByTag(threadIds)
    }

    /**
     * All nine arguments are forwarded in declaration order. commerceStatus and
     * threadGenerationInfo are required, while title, draft flag, tags, generation options and
     * status may be null.
     */
    open fun createThread(
        categoryId: String,
        postForm: PostForm,
        title: String?,
        isDraft: Boolean?,
        tags: List<String>?,
        generationOptions: ThreadGenerationOptions?,
        status: String?,
        commerceStatus: CommerceStatus,
        threadGenerationInfo: ThreadGenerationInfo
    ): Observable<CreatePostResponse> {
        // The session hook is bound when createThread is called, so a checker swapped in the
        // Provider later does not affect this Observable.
        return cloudDataStore.createThread(categoryId, postForm, title, isDraft, tags, generationOptions, status, commerceStatus, threadGenerationInfo)
            .doOnError(sessionChecker.get()::call)
    }

    fun checkPostHidden(postId: String): Resource2<Boolean> {
        return cloudDataStore.isPostHidden(postId)
    }

    fun deleteAll(): Resource2<Boolean> {
        return diskDataStore.hasPendingSync()
    }

    fun isPostPinned(postId: String): Resource2<Boolean> {
        // Checked the same way as isPostSaved, so a session failure on this flag read goes through
        // coroutineSessionChecker.
        val flagResource2 = cloudDataStore.isPostPinned(postId)
        coroutineSessionChecker.check(flagResource2)
        return flagResource2
    }

    fun deletePosts(postIds: List<String>, sourcePid: String?): Resource2<List<String>> {
        return cloudDataStore.filterIdsWithReason(postIds, sourcePid)
    }

    fun updateCommerceStatus(threadId: String, commerceStatus: CommerceStatus): Resource2<Boolean> {
        return cloudDataStore.updateCommerceStatus(threadId, commerceStatus)
    }

    fun deleteThreadHistory(threadHistory: ThreadHistory): Resource2<Boolean> {
        return diskDataStore.checkThreadHistory(threadHistory)
    }

    /**
     * reason is forwarded unchanged with the ids; the store decides how it is used.
     */
    open fun deleteThreads(threadIds: List<String>, reason: String): Resource2<List<String>> {
        return cloudDataStore.filterIdsByReason(threadIds, reason)
    }

    /**
     * The Observable has the session hook attached when this method is called, like the other Rx
     * calls here.
     */
    open fun reportPost(postId: String, reason: String, postForm: PostForm): Observable<ActionResponse> {
        return cloudDataStore.sendReplyWithForm(postId, reason, postForm)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * This uses newSessionChecker, the RxJava 2 error consumer, where the Observable methods
     * adapt the RxJava 1 sessionChecker.
     */
    open fun fetchByUrl(url: String): Flowable<ReportResponse> {
        // The RxJava 2 consumer's accept is bound as the hook; the error still propagates
        // downstream after the consumer runs.
        val reportResult = cloudDataStore.observeThread(url)
            .doOnError(newSessionChecker.get()::accept)
        return reportResult
    }

    fun getActiveThreadsFromCloud(channelId: String, feedType: FeedType): Resource2<List<HotThread>> {
        return cloudDataStore.fetchActiveHotThreads(channelId, feedType)
    }

    /**
     * Same arguments as getActiveThreadsFromCloud, but served from disk. Callers choose cached or fresh data
     * by picking the method.
     */
    fun getActiveThreadsFromDisk(channelId: String, feedType: FeedType): Resource2<List<HotThread>> {
        return diskDataStore.fetchActiveHotThreads(channelId, feedType)
    }

    fun getSimilarThreads(threadId: String, sourceParam: SourceParam): Resource2<List<ForumThread>> {
        return cloudDataStore.fetchThreadsBySource(threadId, sourceParam)
    }

    fun getCommunityTags(communityId: String, top: ListingOrder? = null): Resource2<TagCollection> {
        return cloudDataStore.fetchCommunityTags(communityId, top)
    }

    /**
     * Always goes to the cloud; the cached copy comes from getCachedFeedForYou and only holds what
     * cacheFeedForYou stored.
     */
    fun getFeedForYou(pagingParam: PagingParam): Resource2<Page<ForumThread>> {
        return cloudDataStore.fetchFeedForYou(pagingParam)
    }

    fun getCachedFeedForYou(pagingParam: PagingParam): Resource2<Page<ForumThread>> {
        return diskDataStore.fetchFeedForYou(pagingParam)
    }

    /**
     * Both a page number and a cursor request are forwarded. exclude lists the entries the store
     * is asked to leave out.
     */
    fun getChannelThreads(
        channelId: String,
        page: Int,
        exclude: List<String>,
        feedType: FeedType,
        cursorParam: PageRequest
    ): Resource2<CursoredList<HotThread>> {
        return cloudDataStore.fetchHotThreadsCursor(channelId, page, exclude, feedType, cursorParam)
    }

    /**
     * Session handling matches performPostAction: the checker is taken from the Provider when this
     * method is called.
     */
    open fun performThreadAction(mediaFileName: String): Observable<MediaSuccessResult> {
        return cloudDataStore.performThreadAction(mediaFileName)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * Same store call as getThreadByPost, but here the first argument is a thread id.
     */
    fun getThreadSummary(threadId: String, includeFlags: Boolean?, buyerIntent: Boolean?, incremental: Boolean?): Resource2<ForumThread> {
        return cloudDataStore.fetchThreadSummary(threadId, includeFlags, buyerIntent, incremental)
    }

    /**
     * threadFilter is forwarded so the data store can scope the request. isHardDelete is passed
     * straight through.
     */
    open fun fetchThread(threadId: String, isHardDelete: Boolean, threadFilter: ForumThreadParam?): Observable<DeleteResponse> {
        return cloudDataStore.fetchThreadList(threadId, isHardDelete, threadFilter)
            .doOnError(sessionChecker.get()::call)
    }

    /**
     * numberOfThreads is the only argument the store gets; there is no paging or sort parameter.
     */
    fun getPopularVideoThreads(numberOfThreads: Int): Resource2<List<ForumThread>> {
        return cloudDataStore.fetchThreadsPage(numberOfThreads)
    }

    /**
     * Defaults mirror getThreadById, so a bare post id is enough from Kotlin.
     */
    fun getPost(postId: String, includeFlags: Boolean? = null, buyerIntent: Boolean? = null, incremental: Boolean? = null): Resource2<Post> {
        return cloudDataStore.fetchPostDetail(postId, includeFlags, buyerIntent, incremental)
    }
}
