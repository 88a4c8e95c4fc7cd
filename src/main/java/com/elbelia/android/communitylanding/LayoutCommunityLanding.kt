package com.elbelia.android.communitylanding

import androidx.compose.foundation.clickable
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
import unnamed.CommunityState
import unnamed.ErrorSnackbar
import unnamed.LoadMoreList
import unnamed.LoadingOverlay
import unnamed.SuccessSnackbar

/**
 * The community landing screen (CommunityLandingActivity): the community's name and description
 * once loaded with its join or leave (joined) button, its threads (a tap opens one, the list's end asks for the next page), a spinner
 * while an action or the first load runs, and the view model's error and success messages. Plain
 * Material over the app's ElbeliaTheme.
 */
@Composable
fun LayoutCommunityLanding(viewModel: CommunityLandingViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            val state = viewModel.communityInfoState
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
