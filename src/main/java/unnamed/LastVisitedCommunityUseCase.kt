/*
 * Keeps a local store of visited communities in step with the user's service data and records each
 * new visit. syncVisitedCommunities replaces the stored list wholesale on a successful fetch and
 * only logs on error. updateLastVisitedCommunities returns at once and works in the background: it
 * saves locally, tells the service only for logged-in sessions, then emits a dismiss event.
 */
package unnamed

import com.elbelia.forum.model.Category
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

data class LastVisitedCommunityUseCase @Inject constructor(
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val visitedCommunitiesDao: VisitedCommunitiesDao,
    private val dispatcher: CoroutineDispatcher,
    private val eventEmitter: CommunityEventEmitter
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling other launches on this scope.
     */
    private val scope =
        CoroutineScope(SupervisorJob().plus(dispatcher))

    suspend fun syncVisitedCommunities() {
        val communities = userService.getCommunities()

        if (communities is Resource2.Success) {
            visitedCommunitiesDao.replaceAll(communities.data)
            return
        }
        // A result that is neither Success nor Error leaves the store untouched and logs nothing.
        if (communities is Resource2.Error) AppLogger
            .error("Error: " + communities.exception.message)
    }

    fun updateLastVisitedCommunities(community: Category) {
        scope.launch(dispatcher) {
            visitedCommunitiesDao.save(community)
            if (sessionService.isLoggedIn()) {
                userService.addRecentlyVisitedCommunity(community.id)
            }
            // Emitted after the save and the optional service call, whether or not the user is
            // logged in.
            eventEmitter.emitDismiss()
        }
    }
}
