package unnamed

import com.elbelia.forum.model.User
import com.elbelia.forum.model.param.SortParam
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import rx.functions.Action1
import io.reactivex.functions.Consumer

/**
 * Facade over CloudUserRepository for the user and thread searches of the mention, recipient and
 * search screens. As in UserRepositoryFacade's RxJava 2 methods, Observable calls report session
 * errors through the newSessionChecker consumer (asked for afresh on each call) and still deliver
 * them to the subscriber. ObjectFactory builds it with the same three session handlers as
 * UserRepositoryFacade; the searches only read and return RxJava 2 Observables, so only
 * newSessionChecker is used.
 */
open class SearchService @Inject constructor(
    private val cloudUserRepository: CloudUserRepository,
    sessionChecker: Provider<Action1<Throwable>>,
    private val newSessionChecker: Provider<Consumer<Throwable>>,
    coroutineSessionChecker: SessionChecker
) {

    /**
     * Users whose names match the query, at most limit of them (the mention suggestions ask for
     * 10).
     */
    open fun searchUsers(query: String, limit: Int): Observable<List<User>> {
        return cloudUserRepository.fetchUserPage(query, limit)
            .doOnError(newSessionChecker.get()::accept)
    }

    /**
     * One page of the users matching the keyword, in the order of sortParam.
     */
    open fun searchUsers(query: String, pagingParam: PagingParam, sortParam: SortParam): Observable<Page<User>> {
        return cloudUserRepository.searchFollowers(query, pagingParam, sortParam)
            .doOnError(newSessionChecker.get()::accept)
    }

    /**
     * One page of the users matching the name, without a sort (the private message recipients).
     */
    open fun search(query: String, pagingParam: PagingParam): Observable<Page<User>> {
        return cloudUserRepository.searchFollowing(query, pagingParam)
            .doOnError(newSessionChecker.get()::accept)
    }

    /**
     * Threads matching the query, limited to the given categories when there are any; the page
     * request carries the cursor of the page before.
     */
    open fun searchThread(
        query: String?,
        categoryIds: Set<String>?,
        cursorParam: PageRequest,
        sortParam: SortParam,
        searchFlag: Boolean
    ): Observable<ThreadSearchResult<ForumThread>> {
        return cloudUserRepository.searchPosts(query, categoryIds, cursorParam, sortParam, searchFlag)
            .doOnError(newSessionChecker.get()::accept)
    }
}
