package unnamed

import com.elbelia.forum.model.User
import rx.Observable

/**
 * The creator coin screens' requests: the creator's threads (filtered by status and date) and the
 * collection of a thread's coins, the coin and creator settings, and the signed-in user. The
 * repository calls always answer a resource (their Java declarations type it nullable).
 */
class CreatorUseCase(
    private val creatorService: CreatorRepositoryWrapper,
    private val userService: UserRepositoryFacade
) {

    suspend fun collectCoin(threadId: String): Resource2<CoinCollection> =
        creatorService.getCreatorProfile(threadId)!!

    suspend fun loadCreatorThreads(
        pagingParam: PagingParam,
        filter: TransactionKind?,
        startDate: Long?,
        endDate: Long?
    ): Resource2<CoinTransactions> =
        creatorService.getCreatorReport(pagingParam, filter, startDate, endDate)!!

    suspend fun getCoinSetting(): Resource2<CoinSetting> =
        creatorService.getCreatorSummary()!!

    suspend fun getCreatorSetting(): Resource2<CreatorSetting> =
        creatorService.getCreatorTools()!!

    fun currentUser(): Observable<User> = userService.profile
}
