/*
 * Builds a Compose screen that lists rejected users from a RejectedUserListViewModel, with a
 * search field, pull-to-refresh, paged loading and a delete button on each row.
 * LayoutRejectedUserList places the content under an error and a success snackbar and starts
 * refreshes through an effect keyed on isRefreshPending(). RejectedUserListContent reads the view
 * model's state to choose between the paged list and an empty-state view, and lays a loading
 * overlay on top while a delete runs. Rows send clicks on the user to onProfileClicked and the
 * button to deleteRejectedUser, while list, paging, search and message state all live in the view
 * model.
 */
package unnamed

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.User

/**
 * Resolves the model's title, message and image resources and shows them in a vertically
 * scrollable view, so the content can still be reached when the available height is small.
 */
@Composable
private fun EmptyState(state: EmptyStateModel) {
    val title = stringResource(state.titleRes)
    val message = stringResource(state.messageRes)
    val image = painterResource(state.imageRes)

    EmptyStateView(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground),
        image = image,
        title = title,
        message = message
    )
}

@Composable
fun LayoutRejectedUserList(
    viewModel: RejectedUserListViewModel,
    onProfileClicked: (User) -> Unit
) {
    // Box draws its children in order, so both snackbars, added after the content, draw over the
    // bottom of the list rather than under it.
    Box {
        RejectedUserListContent(viewModel, onProfileClicked)
        ErrorSnackbar(
            viewModel.errorMessages,
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter)
        )
        SuccessSnackbar(
            viewModel.successMessages,
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter)
        )
    }
    
    // The key is the current value, so the effect reruns whenever isRefreshPending() flips; a
    // refresh happens on first composition and each time it becomes false, never while it is true.
    LaunchedEffect(viewModel.isRefreshPending()) {
        if (!viewModel.isRefreshPending()) {
            viewModel.refresh()
        }
    }
}

@Composable
private fun ListDivider() {
    Divider(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.community_list_divider_left_margin),
            end = dimensionResource(R.dimen.space_normal)
        ),
        color = colorFromAttr(R.attr.kk_dividerColor)
    )
}

@Composable
private fun RejectedUserCta(
    modifier: Modifier,
    viewModel: RejectedUserListViewModel,
    item: RejectedUser
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The font size takes the dimen's dp number as sp, so a 12dp caption dimen becomes 12sp
        // and follows the user's font scale; the click deletes the row's user directly, with no
        // confirmation step in this code.
        SmallTextButton(
            text = stringResource(R.string.label_delete),
            fontSize = dimensionResource(R.dimen.text_caption).value.sp,
            onClick = { viewModel.deleteRejectedUser(item.user) }
        )
    }
}

@Composable
private fun RejectedUserItem(
    viewModel: RejectedUserListViewModel,
    item: RejectedUser,
    isLast: Boolean,
    onProfileClicked: (User) -> Unit
) {
    // The user info gets weight(1f), so it takes whatever width is left after the spacer and the
    // wrap-content delete button are measured.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.space_normal))
            .clickable { onProfileClicked(item.user) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A rejected user without an avatar URL is passed an empty URL, so the row still composes.
        MembershipComponents.userInfo(
            item.user,
            item.user.avatar.url.orEmpty(),
            Modifier
                .fillMaxWidth()
                .weight(1f),
            isLast,
            currentComposer, 0, 0
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_small)))
        RejectedUserCta(
            modifier = Modifier.wrapContentWidth(),
            viewModel = viewModel,
            item = item
        )
    }
}

@Composable
private fun RejectedUserList(
    viewModel: RejectedUserListViewModel,
    onProfileClicked: (User) -> Unit
) {
    val modifier = Modifier
        .fillMaxSize()
        .background(colorFromAttr(R.attr.kk_listItemBackground))
    // Paging is delegated entirely to the view model; this lambda only forwards the request.
    val onLoadMore = { viewModel.loadMore() }
    // Reading these State values during composition subscribes this function, so a change to the
    // loading flag or to the users list recomposes it and rebuilds the item lambdas.
    val isLoadingMore = viewModel.isLoadingMore().value
    // Each user becomes its own composable lambda, and LoadMoreList renders them with ListDivider
    // between entries.
    val items = viewModel.users.value.list.map {
        @Composable {
            RejectedUserItem(
                viewModel = viewModel,
                item = it,
                isLast = viewModel.users.value.isLastPage,
                onProfileClicked = onProfileClicked
            )
        }
    }

    LoadMoreList(
        modifier = modifier,
        onLoadMore = onLoadMore,
        isLoadingMore = isLoadingMore,
        items = items,
        divider = { ListDivider() }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RejectedUserListContent(
    viewModel: RejectedUserListViewModel,
    onProfileClicked: (User) -> Unit
) {
    // Pulling calls refresh directly, separate from the isRefreshPending effect, and the
    // indicator's refreshing flag comes from isRefreshing.
    val pullRefreshState = rememberPullRefreshState(viewModel.isRefreshing().value, viewModel::refresh)
    // The query is held only in this composition; each keystroke updates the field and passes the
    // whole text to search, so typing "ab" calls search("a") and then search("ab").
    var query by remember { mutableStateOf("") }
    
    Column {
        SearchField(
            value = query,
            placeholder = stringResource(R.string.communitymembership_search_placeholder),
            onValueChange = {
                query = it
                viewModel.search(it)
            }
        )

        // clipToBounds keeps the pull indicator, which starts above the box's top edge, from
        // drawing over the search field.
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .clipToBounds()
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // The list is shown only while no empty state applies
            if (viewModel.state.value == EmptyStateModel.BlankEmptyState.instance) {
                RejectedUserList(viewModel, onProfileClicked)
            } else {
                EmptyState(viewModel.state.value)
            }

            // Drawn after the list or empty state so it covers them while isDeleting is true.
            LoadingOverlay(viewModel.isDeleting().value)

            // The indicator is the last child, so it stays above both the list and the loading
            // overlay.
            val refreshing = viewModel.isRefreshing().value
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor),
                backgroundColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground)
            )
        }
    }
}
