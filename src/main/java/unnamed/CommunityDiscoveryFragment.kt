/*
 * Shows the community discovery screen in Compose and turns the navigation events its view model
 * raises into screen changes. Dependencies are injected in onAttach before any view exists.
 * onCreateView builds the layout and onViewCreated asks the view model to load. A LaunchedEffect
 * watches viewModel.pendingEvent, clears it and routes it through open.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity
import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity
import dagger.android.support.AndroidSupportInjection

/**
 * The community discovery: hosts LayoutCommunityDiscovery with its view model and opens the screens
 * that its taps lead to. No file of the first commit holds it; CommunityDiscoveryFragmentInjector names its fields.
 */
class CommunityDiscoveryFragment : Fragment() {

    /**
     * These lateinit fields are filled by CommunityDiscoveryFragmentInjector during injection;
     * reading one before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: CommunityDiscoveryTracker
    lateinit var localeProvider: LocaleProvider
    lateinit var communityNavigation: CommunityNavigation
    lateinit var sessionService: SessionService
    lateinit var sessionSettings: SessionStorage
    lateinit var viewModel: CommunityDiscoveryViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets every field before any later lifecycle call can
        // read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ElbeliaTheme {
                    LayoutCommunityDiscovery(
                        contentHeight = resources.displayMetrics.heightPixels,
                        isExpanded = false,
                        localizationProvider = localeProvider,
                        viewModel = viewModel
                    )
                }
                // Keyed on pendingEvent, the effect reruns when a recomposition sees a new value.
                // Setting it to null changes the key again, so the next run finds nothing and no
                // event is opened twice.
                LaunchedEffect(viewModel.pendingEvent) {
                    viewModel.pendingEvent?.let {
                        viewModel.pendingEvent = null
                        open(it)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // each attach injects a new view model, which loads its sections here
        viewModel.onEvent(CommunityDiscoveryUIEvent.Refresh)
    }

    /**
     * Only Navigate and Action events lead anywhere; every other event kind, and RegionalSeeAll,
     * does nothing here.
     */
    private fun open(event: CommunityDiscoveryUIEvent) {
        val context = requireContext()
        when (event) {
            is CommunityDiscoveryUIEvent.Navigate -> when (val route = event.route) {
                is CommunityDiscoveryRoute.Community -> communityNavigation.openCommunity(context, route.category)
                CommunityDiscoveryRoute.EventList ->
                    startActivity(CommunityEventsActivity.LAUNCHER.createIntent(context))
            }
            is CommunityDiscoveryUIEvent.Action -> when (val action = event.action) {
                is CommunityDiscoveryAction.CategoryClick -> communityNavigation.openCommunityIndex(context, action.categoryId)
                // PopularSeeAll opens the popular list without a channel, while RecommendedSeeAll
                // passes the tapped section's channel id.
                CommunityDiscoveryAction.PopularSeeAll -> startActivity(PopularCommunitiesActivity.createIntent(context))
                is CommunityDiscoveryAction.RecommendedSeeAll ->
                    startActivity(PopularCommunitiesActivity.createIntent(context, action.channelId))
                // no screen of the tree lists the regional communities
                CommunityDiscoveryAction.RegionalSeeAll -> {}
            }
            else -> {}
        }
    }
}
