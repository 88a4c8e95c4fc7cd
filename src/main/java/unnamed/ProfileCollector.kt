/*
 * Calls navigateToProfile for each (true, user) event, then writes false back to the follow event
 * so the request is handled once; false events do nothing.
 */
package unnamed

import com.elbelia.forum.model.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(
    private val navigateToProfile: (User) -> Unit,
    private val viewModel: MemberListViewModel,
) : FlowCollector<Pair<Boolean, User>> {

    override suspend fun emit(value: Pair<Boolean, User>) {
        if (value.first) {
            navigateToProfile(value.second)
            viewModel.getFollowEvent().value = false to value.second
        }
    }
}
