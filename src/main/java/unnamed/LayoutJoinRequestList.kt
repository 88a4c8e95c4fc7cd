/*
 * Renders a list of pending join requests, with a search field, a pull-to-refresh list or an empty
 * state, a loading overlay and error and success snackbars. All data and flags come from
 * JoinRequestViewModel. The composables read its values and send user actions back to it: search,
 * refresh, load more, accept, reject and opening a profile. LayoutJoinRequestList is the public
 * entry and hosts the snackbars. JoinRequestList builds one JoinRequest row per member, and each
 * row places its decline and approve buttons through JoinRequestActions. The search text is the
 * only state kept locally.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.User

@Composable
private fun AcceptJoinRequestButton(onClick: () -> Unit) {
    val buttonText = stringResource(R.string.button_approve)

    // Approve Button
    // PrimaryButtonKt sizes its own label; defaults 8|16: the primary container, the default padding
    PrimaryButtonKt.primaryButton(Modifier, true, buttonText, 0L, null, { onClick() }, currentComposer, 0, 24)
}

@Composable
private fun DeclineJoinRequestButton(onClick: () -> Unit) {
    // An outlined square icon button that rejects the request. The end padding comes before the
    // border in the modifier chain, so it adds a gap outside the outline toward the approve button
    // rather than inside it.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(
                end = dimensionResource(R.dimen.space_small_normal),
            )
            .border(
                border = BorderStroke(
                    width = dimensionResource(R.dimen.line_size),
                    color = colorFromAttr(R.attr.kk_declineButtonOutlineColor),
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
            )
            .size(dimensionResource(R.dimen.image_tiny)),
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
        )
    }
}

@Composable
private fun JoinRequest(
    member: Member,
    isOnline: Boolean,
    onProfileClick: (User) -> Unit,
    onAcceptClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    // The whole row opens the member's profile. The two buttons handle their own clicks, so
    // tapping them does not also trigger onProfileClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.space_normal))
            .clickable { onProfileClick(member.user) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The user info takes weight 1f, so it fills whatever width is left after the spacer and
        // the wrap-sized actions are measured. Each member's user must have a non-null userTitle,
        // or the !! throws during composition.
        MembershipComponents.userInfo(
            member.user,
            member.user.userTitle!!,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            isOnline,
            currentComposer, 0, 0
        )
        Spacer(
            modifier = Modifier.width(
                width = dimensionResource(R.dimen.space_small)
            )
        )
        JoinRequestActions(
            modifier = Modifier.wrapContentSize(),
            onAcceptClick = onAcceptClick,
            onDeclineClick = onDeclineClick,
        )
    }
}

@Composable
private fun JoinRequestActions(
    modifier: Modifier,
    onAcceptClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    // Decline is placed before approve, so with Arrangement.End the approve button sits at the far
    // end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DeclineJoinRequestButton(
            onClick = { onDeclineClick() },
        )
        AcceptJoinRequestButton(
            onClick = { onAcceptClick() },
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun JoinRequestList(
    viewModel: JoinRequestViewModel,
    onProfileClicked: (User) -> Unit,
) {
    // The pull state only mirrors the view model's refreshing flag and asks it to refresh; the
    // view model owns the refresh itself.
    val refreshState = rememberPullRefreshState(
        refreshing = viewModel.isRefreshingFlow.value,
        onRefresh = { viewModel.refresh() },
    )
    // The search text is remembered only for as long as this composable stays in the composition.
    val searchValue = remember {
        mutableStateOf("")
    }

    Column {
        SearchField(
            value = searchValue.value,
            placeholder = stringResource(R.string.communitymembership_search_placeholder),
            onValueChange = {
                searchValue.value = it
                viewModel.search(it)
            }
        )

        // Later children draw on top, so the loading overlay covers the list and the refresh
        // indicator covers both. clipToBounds hides the indicator while it sits above the top
        // edge, so it is not drawn over the search field.
        Box(
            modifier = Modifier
                .pullRefresh(refreshState)
                .clipToBounds()
                .fillMaxHeight()
                .fillMaxWidth(),
        ) {
            if (viewModel.viewStates.value == ViewState.Content.INSTANCE) {
                LoadMoreList(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFromAttr(R.attr.kk_listItemBackground)),
                    onLoadMore = { viewModel.loadMore() },
                    isLoadingMore = viewModel.isLoadingMore.value,
                    items = viewModel.joinRequests.value.list.map { member ->
                        @Composable {
                            JoinRequest(
                                member = member,
                                isOnline = viewModel.isLoggedIn(),
                                onProfileClick = onProfileClicked,
                                onAcceptClick = { viewModel.acceptJoinRequest(member.user) },
                                onDeclineClick = { viewModel.rejectJoinRequest(member.user) },
                            )
                        }
                    },
                    divider = { Divider() },
                )
            } else {
                // No requests at all, or none matching the search.
                val emptyState = if (viewModel.viewStates.value == ViewState.Empty.INSTANCE) {
                    EmptyStateModel.MembersEmptyState.instance
                } else {
                    EmptyStateModel.SearchNotFoundState.instance
                }
                val title = stringResource(emptyState.titleRes)
                val description = stringResource(emptyState.messageRes)
                val image = painterResource(emptyState.imageRes)
                EmptyStateView(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground),
                    image = image,
                    title = title,
                    message = description,
                )
            }

            // Drawn after the list and before the indicator, so it blocks the list while the
            // processing flag is set but leaves the pull indicator visible.
            LoadingOverlay(viewModel.processingFlow.value)

            // Pull to refresh view
            PullRefreshIndicator(
                refreshing = viewModel.isRefreshingFlow.value,
                state = refreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor),
                backgroundColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground),
            )
        }
    }
}

@Composable
fun LayoutJoinRequestList(
    viewModel: JoinRequestViewModel,
    onProfileClicked: (User) -> Unit,
) {
    Box {
        JoinRequestList(
            viewModel = viewModel,
            onProfileClicked = onProfileClicked,
        )

        // Both snackbars are anchored to the same bottom-centre spot and drawn over the list. If
        // both appear at once, the success snackbar, drawn last, covers the error one.
        ErrorSnackbar(
            viewModel.errorMessages,
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter),
        )

        SuccessSnackbar(
            viewModel.successMessages,
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter),
        )
    }

    // Runs on first composition and again whenever viewModel.isRefreshing changes. It starts a
    // refresh only when none is in progress at that moment.
    LaunchedEffect(viewModel.isRefreshing) {
        if (!viewModel.isRefreshing) {
            viewModel.refresh()
        }
    }
}
