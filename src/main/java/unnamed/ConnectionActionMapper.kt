package unnamed

import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import rx.Observable

/**
 * What a connection action does to another user: the status the user has once the request
 * succeeds, and the request, which takes the user id.
 */
class ConnectionActionMapper {

    companion object {
        fun map(
            action: ConnectionAction,
            userService: UserRepositoryFacade
        ): Pair<ConnectionStatus, (String) -> Observable<FollowResult>> {
            // The facade call for each action: followUser follows, unfollowUser
            // unfollows, ignoreUserObservable ignores and unignoreUser unignores.
            return when (action) {
                ConnectionAction.FOLLOW -> Pair(ConnectionStatus.FOLLOWING, userService::followUser)
                ConnectionAction.UNFOLLOW -> Pair(ConnectionStatus.NO_CONNECTION, userService::unfollowUser)
                ConnectionAction.IGNORE -> Pair(ConnectionStatus.IGNORED, userService::ignoreUserObservable)
                ConnectionAction.UNIGNORE -> Pair(ConnectionStatus.NO_CONNECTION, userService::unignoreUser)
            }
        }
    }
}
