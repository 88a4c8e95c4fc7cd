/*
 * Hands ViewModelProvider a CommunitySettingsViewModel built from the four values passed in, so
 * that view model can take constructor arguments.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelia.forum.model.Category
import kotlinx.coroutines.CoroutineDispatcher

/** Builds a community's settings view model (CommunitySettingsModule.provideViewModelFactory) over what the module hands it. */
class CommunitySettingsViewModelFactory(
    private val category: Category,
    private val analyticsTracker: CommunitySettingsTracker,
    private val communityService: CommunityService,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass: each call builds a new CommunitySettingsViewModel and casts it to T
     * without a check, so this factory only suits requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CommunitySettingsViewModel(category, analyticsTracker, communityService, defaultDispatcher) as T
}
