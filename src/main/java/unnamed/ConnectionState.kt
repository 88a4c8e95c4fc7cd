package unnamed

import com.elbelia.forum.model.User

/**
 * The member list's pending connection change (MemberListViewModel): none, or a user to follow or
 * unfollow, with whether its confirmation is shown.
 */
sealed class ConnectionState(val isVisible: Boolean) {

    object Idle : ConnectionState(false)

    class Follow(isVisible: Boolean, val user: User) : ConnectionState(isVisible)

    class Unfollow(isVisible: Boolean, val user: User) : ConnectionState(isVisible)
}
