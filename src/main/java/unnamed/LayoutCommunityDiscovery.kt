/*
 * Renders a community discovery screen as a pull-to-refresh box that wraps a fixed-height,
 * vertically scrolling column of sections fed by the view model's state fields. The section
 * composables defined here draw nothing unless their state is a success, and all but the
 * categories section also need a non-empty community list. Every interaction flows through the
 * single callback viewModel::onEvent, and see-all and category clicks are wrapped into
 * CommunityDiscoveryUIEvent.Action by remembered lambdas. The isLoadingMore flag works as a
 * one-shot signal: the content scrolls to the top and then sends HideLoadingMore to clear it.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.elbelia.android.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer

/**
 * Emits a header, then the All item, one item per channel in list order, and finally the Others
 * item. All of these share one click lambda. A non-success state emits nothing, and an empty
 * channel list still shows the header, All and Others.
 */
@Composable
private fun CategoriesSection(
    channelsState: ChannelsState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    if (channelsState is ChannelsState.Success) {
        // Keying remember on onEvent keeps the same lambda instance across recompositions while
        // onEvent is unchanged, so the items are not handed a new callback each time.
        val onCategoryClick = remember<(String) -> Unit>(onEvent) {
            { categoryId ->
                onEvent(CommunityDiscoveryUIEvent.Action(CommunityDiscoveryAction.CategoryClick(categoryId)))
            }
        }
        CommunityDiscoveryHeader(
            Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_horizontal),
                vertical = dimensionResource(R.dimen.padding_vertical)
            ),
            title = stringResource(R.string.title_categories),
            false
        )
        CommunityCategoriesLayouts.ItemCategoryAll(onCategoryClick, currentComposer, 0)
        channelsState.channels.forEach { channel ->
            CommunityCategoriesLayouts.ItemCategoriesSection(
                channel,
                onCategoryClick,
                currentComposer,
                0
            )
        }

        CommunityCategoriesLayouts.ItemCategoryOthers(onCategoryClick, currentComposer, 0)
    }
}

/**
 * Shows the commerce section without a see-all action, which is why the positional argument is
 * false. A non-success state or an empty list emits nothing.
 */
@Composable
private fun CommerceCommunities(
    isExpanded: Boolean,
    commerceState: CommunitiesResult,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    if (commerceState is CommunitiesResult.SuccessResult && commerceState.communities.isNotEmpty()) {
        CommunitySection(
            isExpanded = isExpanded,
            title = stringResource(R.string.title_commerce_communities),
            communities = commerceState.communities,
            false,
            onEvent = onEvent,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.FJBCommunitySection.INSTANCE
        )
    }
}

/**
 * Lays out the sections top to bottom in a fixed order inside a column whose height is
 * contentHeight pixels converted to dp. Anything taller than that height scrolls.
 */
@Composable
private fun CommunityDiscoveryContent(
    contentHeight: Int,
    isExpanded: Boolean,
    localizationProvider: LocaleProvider,
    isUserLoggedIn: Boolean,
    viewModel: CommunityDiscoveryViewModel,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // Jump back to the top when a reload is signalled, then mark the signal as consumed.
    LaunchedEffect(viewModel.isLoadingMore.value) {
        // The effect restarts on every change of the key, including the change back to false, so
        // this check keeps the false case from scrolling.
        if (viewModel.isLoadingMore.value) {
            scrollState.scrollTo(0)
            // Clearing the flag matters because LaunchedEffect only restarts when its key changes.
            // If the flag stayed true, a later reload signal would set it to true again and
            // nothing would run.
            viewModel.onEvent(CommunityDiscoveryUIEvent.HideLoadingMore)
        }
    }
    // contentHeight is in pixels. For example, 1080 px at a density of 2.5 becomes 432 dp.
    Column(
        modifier = Modifier
            .height(with(LocalDensity.current) { contentHeight.toDp() })
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))
        // The channel id and name read here feed the recommended section's title and its see-all
        // action.
        RecommendedCommunities(
            isExpanded = isExpanded,
            isUserLoggedIn = isUserLoggedIn,
            recommendedState = viewModel.recommendedOpt,
            channelId = viewModel.selectedChannelId.value,
            channelName = viewModel.selectedChannelName.value,
            onEvent = onEvent,
        )
        CommunitySpotlightSection(
            isExpanded = isExpanded,
            spotlightState = viewModel.spotlightOpt,
            onEvent = onEvent,
        )
        CommunitiesEventsSection(
            isExpanded = isExpanded,
            localizationProvider = localizationProvider,
            eventState = viewModel.eventsOpt,
            onEvent = onEvent,
        )
        CommerceCommunities(
            isExpanded = isExpanded,
            commerceState = viewModel.commercialOpt,
            onEvent = onEvent,
        )
        RegionalCommunities(
            isExpanded = isExpanded,
            regionalState = viewModel.regionalsOpt,
            onEvent = onEvent,
        )
        PopularCommunities(
            isExpanded = isExpanded,
            popularState = viewModel.communitiesOpt,
            onEvent = onEvent,
        )
        NewCommunities(
            isExpanded = isExpanded,
            newCommunitiesState = viewModel.newCategoriesOpt,
            onEvent = onEvent,
        )
        // Categories come last and, unlike the other sections, take no isExpanded.
        CategoriesSection(
            channelsState = viewModel.channelOpt,
            onEvent = onEvent,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_vertical)))
    }
}

/**
 * Public entry point. The pull-refresh state reports refreshing from isRefreshing and sends
 * Refresh on a pull. Box children are drawn in order, so the indicator and the overlays declared
 * after the content appear above it.
 */
@Composable
fun LayoutCommunityDiscovery(
    contentHeight: Int,
    isExpanded: Boolean,
    localizationProvider: LocaleProvider,
    viewModel: CommunityDiscoveryViewModel,
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.isRefreshing.value,
        onRefresh = { viewModel.onEvent(CommunityDiscoveryUIEvent.Refresh) }
    )
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        CommunityDiscoveryContent(
            contentHeight = contentHeight,
            isExpanded = isExpanded,
            localizationProvider = localizationProvider,
            isUserLoggedIn = viewModel.isUserLoggedIn(),
            viewModel = viewModel,
            onEvent = viewModel::onEvent,
        )
        PullRefreshIndicator(
            refreshing = viewModel.isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = colorResource(R.color.pull_refresh_background),
            contentColor = colorResource(R.color.pull_refresh_content),
        )
        JoiningIndicator(viewModel.isJoining.value)
        // Both event handlers are aligned to the bottom centre of the same box, so they share that
        // spot, and the snackbar handler is drawn above the UI events handler.
        UiEventsHandler(viewModel.uiEvents, Modifier.align(Alignment.BottomCenter))
        SnackbarEventsHandler(viewModel.snackbarEvents, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Reads a ThreadCategoriesState but shows communities, with no see-all action and the
 * new-community referrer.
 */
@Composable
private fun NewCommunities(
    isExpanded: Boolean,
    newCommunitiesState: ThreadCategoriesState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    if (newCommunitiesState is ThreadCategoriesState.Success && newCommunitiesState.communities.isNotEmpty()) {
        CommunitySection(
            isExpanded = isExpanded,
            title = stringResource(R.string.title_new_communities),
            communities = newCommunitiesState.communities,
            false,
            onEvent = onEvent,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.NewCommunitySection.INSTANCE,
        )
    }
}

/**
 * Popular communities get a see-all action (true), whose remembered lambda sends PopularSeeAll.
 */
@Composable
private fun PopularCommunities(
    isExpanded: Boolean,
    popularState: PopularState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    if (popularState is PopularState.Success && popularState.communities.isNotEmpty()) {
        val onSeeAll = remember<() -> Unit>(onEvent) {
            { onEvent(CommunityDiscoveryUIEvent.Action(CommunityDiscoveryAction.PopularSeeAll)) }
        }
        CommunitySection(
            isExpanded = isExpanded,
            title = stringResource(R.string.title_popular_communities),
            communities = popularState.communities,
            true,
            onEvent = onEvent,
            onSeeAll = onSeeAll,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.PopularCommunitySection.INSTANCE
        )
    }
}

/**
 * The title uses the logged-in string or the guest string, and both are formatted with
 * channelName. See-all sends RecommendedSeeAll carrying the current channelId.
 */
@Composable
private fun RecommendedCommunities(
    isExpanded: Boolean,
    isUserLoggedIn: Boolean,
    recommendedState: RecommendedState,
    channelId: String,
    channelName: String,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit
) {
    if (recommendedState is RecommendedState.Success && recommendedState.communities.isNotEmpty()) {
        // channelId is a key alongside onEvent so that a channel change builds a new lambda. Keyed
        // on onEvent alone, the lambda would keep sending the id captured when it was first built.
        val onSeeAll = remember(onEvent, channelId) {
            {
                onEvent(
                    CommunityDiscoveryUIEvent.Action(
                        CommunityDiscoveryAction.RecommendedSeeAll(
                            channelId
                        )
                    )
                )
            }
        }
        CommunitySection(
            isExpanded = isExpanded,
            title = if (isUserLoggedIn) {
                stringResource(R.string.title_recommended_communities_logged_in, channelName)
            } else stringResource(
                R.string.title_recommended_communities_guest,
                channelName
            ),
            communities = recommendedState.communities,
            true,
            onEvent = onEvent,
            onSeeAll = onSeeAll,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.RecommendedCommunitySection.INSTANCE
        )
    }
}

/**
 * Same shape as the popular section. It shows a see-all action that sends RegionalSeeAll and uses
 * the regional referrer, and it emits nothing on a non-success state or an empty list.
 */
@Composable
private fun RegionalCommunities(
    isExpanded: Boolean,
    regionalState: RegionalState,
    onEvent: (CommunityDiscoveryUIEvent) -> Unit,
) {
    if (regionalState is RegionalState.Success && regionalState.communities.isNotEmpty()) {
        val onSeeAll = remember<() -> Unit>(onEvent) {
            { onEvent(CommunityDiscoveryUIEvent.Action(CommunityDiscoveryAction.RegionalSeeAll)) }
        }
        CommunitySection(
            isExpanded = isExpanded,
            title = stringResource(R.string.title_regional_communities),
            communities = regionalState.communities,
            true,
            onEvent = onEvent,
            onSeeAll = onSeeAll,
            elbeliaSectionReferrer = ElbeliaSectionReferrer.RegionalCommunitySection.INSTANCE
        )
    }
}
