/*
 * Composable parts of the discovery screen: a header row with an optional "see all", a horizontal
 * row of community cards, the spotlight and events sections built from those, a full-screen join
 * spinner and two snackbar hosts. Taps never act directly. Each becomes a
 * CommunityDiscoveryUIEvent handed to the onEvent callback the caller supplies, so the screen's
 * owner decides what happens.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus

/*
 * The community discovery's sections as LayoutCommunityDiscovery calls them; no file of the first
 * commit holds them in this form (CommunitiesEventsSectionKt and ItemSpotlightCommunitiesSectionKt
 * are another version's, with other states and events). A community's name opens it, its join
 * text joins it, a section's "see all" and the events' header leave through the screen's events.
 */

@Composable
fun CommunityDiscoveryHeader(modifier: Modifier, title: String, showSeeAll: Boolean, onSeeAll: () -> Unit = {}) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width the "see all" text leaves, which pushes that
        // text to the end of the row.
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
        if (showSeeAll) {
            // onSeeAll defaults to doing nothing, so a caller that shows the text but passes no
            // handler gets a label that does nothing when tapped.
            Text(stringResource(R.string.label_see_all), Modifier.clickable(onClick = onSeeAll))
        }
    }
}

@Composable
fun CommunitySection(
    isExpanded: Boolean,
    title: String,
    communities: List<Category>,
    showSeeAll: Boolean,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit,
    onSeeAll: () -> Unit = {},
    elbeliaSectionReferrer: ElbeliaSectionReferrer,
) {
    // Applied to the header only; the same horizontal dimension also sets the gap between cards
    // below.
    val padding = Modifier.padding(
        horizontal = dimensionResource(R.dimen.padding_horizontal),
        vertical = dimensionResource(R.dimen.padding_vertical)
    )
    CommunityDiscoveryHeader(padding, title, showSeeAll, onSeeAll)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_horizontal))) {
        // Keying by community id lets each card keep its place when the list shifts; two
        // communities with the same id in one list make LazyRow throw.
        items(communities, key = { it.id }) { community ->
            CommunityCard(community, onEvent, elbeliaSectionReferrer)
        }
    }
}

@Composable
private fun CommunityCard(
    community: Category,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit,
    referrer: ElbeliaSectionReferrer
) {
    Column(Modifier.width(dimensionResource(R.dimen.community_item_width)).padding(dimensionResource(R.dimen.padding_vertical))) {
        Text(
            community.name,
            Modifier.clickable {
                onEvent(CommunityDiscoveryUIEvent.Navigate(CommunityDiscoveryRoute.Community(community)))
            },
            fontWeight = FontWeight.Bold
        )
        // Only NOT_JOINED shows a tappable join text and WAITING_APPROVAL a plain label; any other
        // status, such as JOINED, shows nothing under the name.
        when (community.membershipStatus) {
            CommunityMembershipStatus.NOT_JOINED -> Text(
                stringResource(R.string.community_join),
                Modifier.clickable {
                    // Requires the section referrer to also be an ElbeliaValueProtocol; otherwise
                    // the tap throws ClassCastException.
                    onEvent(CommunityDiscoveryUIEvent.JoinCommunity(community, referrer as com.elbelia.android.core.analytics.ElbeliaValueProtocol))
                }
            )
            CommunityMembershipStatus.WAITING_APPROVAL -> Text(stringResource(R.string.community_waiting_approval))
            else -> {}
        }
    }
}

@Composable
fun CommunitySpotlightSection(
    isExpanded: Boolean,
    spotlightState: SpotlightState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit,
) {
    // Nothing is drawn while loading, while idle or for an empty success, so the section takes no
    // space until spotlights arrive.
    if (spotlightState is SpotlightState.Success && spotlightState.spotlights.isNotEmpty()) {
        // showSeeAll is false, so the spotlight header has no "see all" and onSeeAll keeps its
        // default.
        CommunitySection(
            isExpanded,
            stringResource(R.string.title_spotlight_communities),
            spotlightState.spotlights.map { it.community },
            false,
            onEvent = onEvent,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.CommunitySpotlightSection.INSTANCE
        )
    }
}

@Composable
fun CommunitiesEventsSection(
    isExpanded: Boolean,
    localizationProvider: LocaleProvider,
    eventState: EventsState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit,
) {
    // The events section follows the same rule: only a non-empty Success draws its header and
    // rows.
    if (eventState is EventsState.Success && eventState.events.isNotEmpty()) {
        // The trailing lambda is onSeeAll, so the header's "see all" sends a Navigate to
        // EventList, which CommunityDiscoveryFragment opens as the events activity.
        CommunityDiscoveryHeader(
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_horizontal),
                vertical = dimensionResource(R.dimen.padding_vertical)
            ),
            stringResource(R.string.communitiesEventsTitle),
            true
        ) { onEvent(CommunityDiscoveryUIEvent.Navigate(CommunityDiscoveryRoute.EventList)) }
        // Each event shows only its title, or an empty string when it has none; the rows take no
        // taps.
        eventState.events.forEach { event ->
            Text(event.title ?: "", Modifier.padding(horizontal = dimensionResource(R.dimen.padding_horizontal)))
        }
    }
}

@Composable
fun JoiningIndicator(isJoining: Boolean) {
    // Draws nothing when false; when true the spinner fills the parent and sits at its centre.
    if (isJoining) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
fun UiEventsHandler(hostState: SnackbarHostState, modifier: Modifier) {
    // Only places the given host; a message appears when some caller runs showSnackbar on that
    // same state.
    SnackbarHost(hostState, modifier)
}

@Composable
fun SnackbarEventsHandler(hostState: SnackbarHostState, modifier: Modifier) {
    // Same behaviour as UiEventsHandler; the two differ only in name.
    SnackbarHost(hostState, modifier)
}
