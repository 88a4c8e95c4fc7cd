package unnamed

import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.param.SortParam
import javax.inject.Inject
import javax.inject.Provider
import io.reactivex.Flowable
import rx.Observable
import rx.functions.Action1
import io.reactivex.functions.Consumer

/**
 * Facade over SubscriptionDataRepository for thread subscriptions, community subscriptions and
 * membership. Built by ObjectFactory with the same three session handlers as ForumThreadService.
 * The repository's streams are RxJava 1 Observables (SubscriptionDataRepository lifts them with
 * ActionOperator), so the session callback is an Action1. Observable calls report errors through
 * the sessionChecker callback (asked for afresh on each call) and still deliver them to the
 * subscriber; the Resource2 calls, all of which change something on the server, run their result
 * through coroutineSessionChecker before returning it.
 */
open class SubscribeService @Inject constructor(
    private val communityRepository: SubscriptionDataRepository,
    private val sessionChecker: Provider<Action1<Throwable>>,
    private val newSessionChecker: Provider<Consumer<Throwable>>,
    private val coroutineSessionChecker: SessionChecker
) {

    /**
     * The signed-in user's membership of the community.
     */
    open fun getMembershipStatus(communityId: String): Observable<CommunityMembershipStatus> {
        return communityRepository.getMembershipStatus(communityId)
            .doOnError(sessionChecker.get())
    }

    /**
     * Joins the community; the status returned is the server's (joined, or waiting for approval).
     */
    fun joinCommunity(communityId: String): Resource2<CommunityMembershipStatus> {
        val result = communityRepository.getMembershipStatusSingle(communityId)
        coroutineSessionChecker.check(result)
        return result
    }

    open fun getSubscribedThreads(sortParam: SortParam, pagingParam: PagingParam): Observable<Page<SubscribedThread>> {
        return communityRepository.observeCommunities(sortParam, pagingParam)
            .doOnError(sessionChecker.get())
    }

    open fun subscribeThread(threadId: String): Observable<ActionResponse> {
        return communityRepository.getThreadStatus(threadId)
            .doOnError(sessionChecker.get())
    }

    open fun unsubscribeThread(threadId: String): Observable<ActionResponse> {
        return communityRepository.getThreadFlags(threadId)
            .doOnError(sessionChecker.get())
    }

    /**
     * Same request as subscribeThread, for coroutine callers.
     */
    fun subscribe(threadId: String): Resource2<ActionResponse> {
        val result = communityRepository.getThreadStatusSingle(threadId)
        coroutineSessionChecker.check(result)
        return result
    }

    /**
     * Same request as unsubscribeThread, for coroutine callers.
     */
    fun unsubscribe(threadId: String): Resource2<ActionResponse> {
        val result = communityRepository.getThreadFlagsSingle(threadId)
        coroutineSessionChecker.check(result)
        return result
    }

    open fun subscribeCategory(communityId: String): Observable<ActionResponse> {
        return communityRepository.getCommunityStatus(communityId)
            .doOnError(sessionChecker.get())
    }

    /**
     * The communities the user has joined, a page at a time (the cached copy, then the server's).
     */
    fun getJoinedCommunities(pagingParam: PagingParam): Flowable<Page<CategoryModel>> {
        return communityRepository.getCommunities(pagingParam)
            .doOnError(newSessionChecker.get())
    }
}
