/*
 * Turns (flag, user) events into a navigateToBlockUser call with the view model's community, then
 * marks each event handled.
 */
package unnamed

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.User
import kotlinx.coroutines.flow.FlowCollector

public class BlockUserCollector(
    private val navigateToBlockUser: (User, Category) -> Unit,
    private val viewModel: MemberListViewModel,
) : FlowCollector<Pair<Boolean, User>> {

    override suspend fun emit(value: Pair<Boolean, User>) {
        if (value.first) {
            navigateToBlockUser(value.second, viewModel.community)
            // Writing false back with the same user means a later collection sees false and does
            // not navigate again.
            viewModel.getUserEvent().value = false to value.second
        }
    }

}
