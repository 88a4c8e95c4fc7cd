package com.elbelia.android.communitylanding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elbelia.android.R
import com.elbelia.forum.model.CommunityMembershipStatus
import unnamed.ActiveTopicsUiState
import unnamed.CommunityMenuEvent
import unnamed.CommunityMenuUiState
import unnamed.CommunityState
import unnamed.NavigateAction
import unnamed.ErrorSnackbar
import unnamed.LoadMoreList
import unnamed.LoadingOverlay
import unnamed.SuccessSnackbar

/**
 * The community landing screen (CommunityLandingActivity): a toolbar with the community's name and
 * its menu (about, share, settings for a moderator), the community's name and description
 * once loaded with its join or leave (joined) button, a row of its pages (all topics, rules, members,
 * events, live chat) and its active topics, its threads (a tap opens one, the list's end asks for the next page), a spinner
 * while an action or the first load runs, and the view model's error and success messages. Plain
 * Material over the app's ElbeliaTheme.
 */
@Composable
fun LayoutCommunityLanding(viewModel: CommunityLandingViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            val state = viewModel.communityInfoState
            LandingToolbar(viewModel, (state as? CommunityState.Success)?.community?.name ?: "")
            if (state is CommunityState.Success) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(text = state.community.name, fontWeight = FontWeight.Bold)
                    state.community.description?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
                    // The join call to action (JoinCommunityCta): a member sees the joined button, which
                    // leaves the community, a request waiting for approval nothing more, anyone else the
                    // join button.
                    when (state.community.membershipStatus) {
                        CommunityMembershipStatus.JOINED -> OutlinedButton(
                            onClick = { viewModel.onEvent(LandingAction.LeaveCommunity(state.community)) },
                            enabled = !viewModel.isActionInProgress,
                            modifier = Modifier.padding(top = 8.dp),
                        ) { Text(text = stringResource(R.string.button_joined)) }
                        CommunityMembershipStatus.WAITING_APPROVAL -> {}
                        else -> Button(
                            onClick = { viewModel.onEvent(LandingAction.JoinCommunity(state.community)) },
                            enabled = !viewModel.joinActionState.isLoading,
                            modifier = Modifier.padding(top = 8.dp),
                        ) { Text(text = stringResource(R.string.button_join)) }
                    }
                    LandingPages(viewModel, state.community)
                }
                Divider()
            }
            LoadMoreList(
                modifier = Modifier.fillMaxSize(),
                onLoadMore = { viewModel.onEvent(CommunityLandingEvent.LoadMore) },
                isLoadingMore = viewModel.isLoadingThreads,
                items = viewModel.threadListState.values.map { item ->
                    @Composable {
                        Text(
                            text = item.thread.title ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.onEvent(CommunityLandingEvent.ThreadClicked(item.thread)) }
                                .padding(16.dp),
                        )
                    }
                },
                divider = { Divider() },
            )
        }
        LoadingOverlay(isLoading = viewModel.isActionInProgress || viewModel.communityInfoState.isLoading)
        ErrorSnackbar(viewModel.errorMessageChannel, Modifier.align(Alignment.BottomCenter))
        SuccessSnackbar(viewModel.successMessageChannel, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The toolbar: the community's name and its menu button; the menu, which the view model opens, shows
 * its items under the toolbar (about, share, settings for a moderator) and each item closes it.
 */
@Composable
private fun LandingToolbar(viewModel: CommunityLandingViewModel, title: String) {
    TopAppBar(
        title = { Text(text = title) },
        actions = {
            IconButton(onClick = { viewModel.onEvent(CommunityLandingEvent.OpenMenu) }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        },
    )
    if (viewModel.menuState is CommunityMenuUiState.Shown) {
        val items = listOfNotNull(
            R.string.aboutus_title to CommunityMenuEvent.AboutClicked,
            R.string.label_share to CommunityMenuEvent.ShareClicked,
            if (viewModel.isModerator) R.string.label_communitysettings to CommunityMenuEvent.SettingsClicked else null,
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            items.forEach { (label, event) ->
                TextButton(onClick = {
                    viewModel.menuState = CommunityMenuUiState.Hidden
                    viewModel.onCommunityMenuEvent(event)
                }) { Text(text = stringResource(label)) }
            }
            Divider()
        }
    }
}

/**
 * The community's pages, each sent to the view model as its route, and its active topics. Rules and
 * events are editable for a moderator.
 */
@Composable
private fun LandingPages(viewModel: CommunityLandingViewModel, community: com.elbelia.forum.model.Category) {
    // Each page's event is made on the tap, when the viewer's permission has loaded.
    val pages = listOf<Pair<Int, () -> LandingAction>>(
        R.string.alltopics_title to { NavigateAction(CommunityLandingAction.AllTopic(community)) },
        R.string.communityrules_title to { NavigateAction(CommunityLandingAction.CommunityRule(community, viewModel.isModerator)) },
        R.string.community_memberlist to { NavigateAction(CommunityLandingAction.MemberList(community)) },
        R.string.communitiesEventsTitle to { CommunityLandingEvent.EventClicked },
        R.string.livechat_menu to { NavigateAction(CommunityLandingAction.LiveChat(community.id)) },
    )
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        pages.forEach { (label, event) ->
            TextButton(onClick = { viewModel.onEvent(event()) }) { Text(text = stringResource(label)) }
        }
    }
    (viewModel.activeTopicsState as? ActiveTopicsUiState.Success)?.topics?.let { topics ->
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            topics.forEach { topic ->
                TextButton(onClick = { viewModel.onEvent(CommunityLandingEvent.ActiveTopicClicked(topic)) }) {
                    Text(text = topic.name)
                }
            }
        }
    }
}
