/*
 * Calls navigateToComposePM for each (true, user) event, then sets the block event back to false
 * with that user; events with false are ignored.
 */
package unnamed

import com.elbelia.forum.model.User
import kotlinx.coroutines.flow.FlowCollector

class ComposeMessageCollector(
    private val navigateToComposePM: (User) -> Unit,
    private val viewModel: MemberListViewModel,
) : FlowCollector<Pair<Boolean, User>> {

    override suspend fun emit(value: Pair<Boolean, User>) {
        if (value.first) {
            navigateToComposePM(value.second)
            viewModel.getBlockEvent().value = false to value.second
        }
    }
}
