package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaValueProtocol
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.CommunityMembershipStatus

/*
 * The community discovery's events, routes and section states, as CommunityDiscoveryViewModel and
 * LayoutCommunityDiscovery use them (no file of the first commit holds them). The layout names the
 * event type CommunityDiscoveryUIEvent, the view model CommunityDiscoveryEvent (and the pending,
 * other-version CommunitiesEventsSectionKt CommunityDiscoveryUiEvent): one type, whose cases are
 * what each of them sends.
 */
sealed interface CommunityDiscoveryUIEvent {
    object Refresh : CommunityDiscoveryUIEvent
    object ShowLoadingMore : CommunityDiscoveryUIEvent
    object HideLoadingMore : CommunityDiscoveryUIEvent
    data class ChannelSelected(val error: CommunityError?) : CommunityDiscoveryUIEvent
    data class JoinCommunity(val category: Category, val trackElbeliaValue: ElbeliaValueProtocol) :
        CommunityDiscoveryUIEvent
    /** A tap that leaves the screen: handed on to the host (CommunityDiscoveryFragment). */
    data class Action(val action: CommunityDiscoveryAction) : CommunityDiscoveryUIEvent
    data class Navigate(val route: CommunityDiscoveryRoute) : CommunityDiscoveryUIEvent
}

sealed interface CommunityDiscoveryAction {
    /** A category of the categories section: its id, "-1" for all and "-2" for the others. */
    data class CategoryClick(val categoryId: String) : CommunityDiscoveryAction
    data class RecommendedSeeAll(val channelId: String) : CommunityDiscoveryAction
    object PopularSeeAll : CommunityDiscoveryAction
    object RegionalSeeAll : CommunityDiscoveryAction
}

sealed interface CommunityDiscoveryRoute {
    object EventList : CommunityDiscoveryRoute
    data class Community(val category: Category) : CommunityDiscoveryRoute
}

sealed interface CommunityError {
    object Generic : CommunityError
}

sealed interface RecommendedState {
    object Loading : RecommendedState
    object Idle : RecommendedState
    data class Success(val communities: SnapshotStateList<Category>) : RecommendedState
    fun asSuccess(): Success? = this as? Success
}

sealed interface RegionalState {
    object Loading : RegionalState
    object Idle : RegionalState
    data class Success(val communities: SnapshotStateList<Category>) : RegionalState
    fun asSuccess(): Success? = this as? Success
}

sealed interface PopularState {
    object Loading : PopularState
    object Idle : PopularState
    data class Success(val communities: SnapshotStateList<Category>) : PopularState
    fun asSuccess(): Success? = this as? Success
}

sealed interface SpotlightState {
    object Loading : SpotlightState
    object Idle : SpotlightState
    data class Success(val spotlights: SnapshotStateList<CommunitySpotlight>) : SpotlightState
    fun asSuccess(): Success? = this as? Success
}

sealed interface EventsState {
    object Loading : EventsState
    object Idle : EventsState
    data class Success(val events: SnapshotStateList<ForumThread>) : EventsState
}

sealed interface ChannelsState {
    object Loading : ChannelsState
    object Idle : ChannelsState
    data class Success(val channels: List<Channel>) : ChannelsState
}

/** The discovery's analytics: the page view after each refresh and the joins from its sections. */
class CommunityDiscoveryTracker(private val analytics: ElbeliaAnalyticsTracker) {

    fun trackRefresh() {
        analytics.trackDestination(Destination.ExploreCommunity.INSTANCE)
    }

    fun trackJoin(category: Category, status: CommunityMembershipStatus, trackerValue: ElbeliaValueProtocol) {
        val info = CommunityInfo(category.id, category.name, category.channelId ?: "", category.channelName ?: "")
        when (status) {
            CommunityMembershipStatus.JOINED -> (trackerValue as? ElbeliaJoinCommunitySectionReferrer)
                ?.let { analytics.trackJoinCommunity(info, it) }
            CommunityMembershipStatus.WAITING_APPROVAL -> (trackerValue as? ElbeliaRequestToJoinCommunitySectionReferrer)
                ?.let { analytics.trackRequestToJoinCommunity(info, it) }
            else -> {}
        }
    }
}
