/*
 * Renders a blocked-users screen in Compose, driven entirely by a BlockListViewModel.
 * BlockListLayout reads the view model's blocked-users flow and query to choose between an
 * empty-state branch and a searchable list branch. It overlays error and success snackbars and
 * asks the view model to refresh when it reports that it is not initialized. The list branch
 * forwards every search edit to viewModel.query. It then shows either a not-found view or
 * BlockListContent, which builds one BlockListItem per entry and pages through loadMore. Both
 * branches wrap their content in pull-to-refresh bound to isRefreshingState and refresh, and each
 * row hands its item back to the view model to unblock it.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.User
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Builds the scrolling list from viewModel.blockedUsersState, while the emptiness checks in
 * BlockListLayout and SomeUserBlocked read getBlockedUsersStateFlow(); a change to either source
 * should be checked against the other. Each entry becomes a lambda that composes one
 * BlockListItem.
 */
@Composable
private fun BlockListContent(
    viewModel: BlockListViewModel,
    isDarkTheme: Boolean,
    onProfileClicked: (User) -> Unit
) {
    // Builds one composable per blocked user. Reaching the end triggers loadMore(), and
    // getIsLoadingMore() controls the footer.
    LoadMoreList(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFromAttr(R.attr.kk_listItemBackground)),
        onLoadMore = { viewModel.loadMore() },
        isLoadingMore = viewModel.getIsLoadingMore().value,
        items = viewModel.blockedUsersState.map { blockListItem ->
            @Composable {
                // Arguments are passed across names as they stand: isDarkTheme receives
                // isSessionValid, isDarkThemeSelected receives this layout's isDarkTheme, and
                // isSelected receives isThemeDark. Keep that mapping in mind when changing
                // either side.
                BlockListItem(
                    user = blockListItem,
                    isDarkTheme = viewModel.isSessionValid,
                    isDarkThemeSelected = isDarkTheme,
                    locale = viewModel.getLocale(),
                    isSelected = viewModel.isThemeDark,
                    onProfileClicked = { onProfileClicked(it) },
                    onUserAction = { user -> viewModel.unblockUser(user) }
                )
            }
        },
        divider = { Divider() }
    )
}

/**
 * Draws one blocked entry, and isDarkThemeSelected switches between two layouts. When it is true,
 * a leading checkbox appears and the expand arrow and details are hidden. When it is false, the
 * arrow toggles a details block showing who blocked the user, when, and the reason.
 */
@Composable
private fun BlockListItem(
    user: LikeItem,
    isDarkTheme: Boolean,
    isDarkThemeSelected: Boolean,
    locale: Locale,
    isSelected: Boolean,
    onProfileClicked: (User) -> Unit,
    onUserAction: (LikeItem) -> Unit
) {
    // Row-local UI state. It is remembered per composition slot, not per user, so it is not stored
    // on LikeItem.
    var isFollowingExp by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so the drop-down icon flips upward while the details are
    // open; no animation spec is passed, so the library default is used.
    val arrowRotation by animateFloatAsState(if (isFollowingExp) 180f else 0f)
    // Feeds only the checkbox below; it is never passed to a callback, so ticking it changes
    // nothing outside this row.
    var isFollowing by remember { mutableStateOf(false) }

    // The optional checkbox comes before the column, so showing it shifts the rest of the row to
    // the right.
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        if (isDarkThemeSelected) {
            Checkbox(checked = isFollowing, onCheckedChange = { isFollowing = it })
        }
        // The 300 ms tween on animateContentSize makes the column grow and shrink smoothly when
        // the details block at the bottom is added or removed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = dimensionResource(R.dimen.space_normal),
                    vertical = dimensionResource(R.dimen.space_small)
                )
                .animateContentSize(tween(durationMillis = 300, easing = LinearOutSlowInEasing))
        ) {
            // SpaceBetween pins the user info to the left and the arrow and remove button to the
            // right.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the user info all width the action row does not need, and
                // tapping that area opens the profile of the nested user. The trailing
                // currentComposer and two zeros are passed positionally after isDarkTheme, so keep
                // that order if the userInfo signature changes.
                MembershipComponents.userInfo(
                    user.user,
                    user.user.userTitle,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable { onProfileClicked(user.user) },
                    isDarkTheme, currentComposer, 0, 0
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    if (!isDarkThemeSelected) {
                        IconButton(onClick = { isFollowingExp = !isFollowingExp }) {
                            Icon(
                                modifier = Modifier.rotate(arrowRotation),
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = "Arrow drop down",
                                tint = colorFromAttr(R.attr.kk_actionBarTintColor)
                            )
                        }
                    }
                    // Keeps a fixed gap between the arrow, when present, and the remove button.
                    Spacer(Modifier.width(dimensionResource(R.dimen.space_small_normal)))
                    // Removing a user hands the whole LikeItem to the callback, which
                    // unblocks that user in the view model.
                    DeleteButton(isSelected) { onUserAction(user) }
                }
            }
            // The 44.dp start padding repeated on each Text indents the details under the user
            // info rather than under the arrow.
            if (isFollowingExp && !isDarkThemeSelected) {
                Text(
                    modifier = Modifier.padding(start = 44.dp),
                    text = stringResource(R.string.communitymembership_blocklist_label_blockedby),
                    fontSize = dimensionResource(R.dimen.text_body).value.sp,
                    color = colorFromAttr(R.attr.kk_textColorTertiary)
                )
                // timestamp is in seconds
                val blockedTime = TimeUtils.getRelativeTime(
                    LocalContext.current,
                    user.timestamp * 1000,
                    TimeUnit.MILLISECONDS
                )
                // blockedTime was produced above from user.timestamp * 1000, so a timestamp of 90
                // becomes 90000 milliseconds before formatting. The line shows the blocker's
                // display name, a bullet and that relative time.
                Text(
                    modifier = Modifier.padding(start = 44.dp),
                    text = user.targetUser.displayName + " \u2022 " + blockedTime,
                    fontSize = dimensionResource(R.dimen.text_body).value.sp,
                    color = colorFromAttr(R.attr.kk_textColorSecondary)
                )
                // Separates the blocked-by pair from the reason pair below it.
                Spacer(Modifier.height(dimensionResource(R.dimen.space_normal)))
                Text(
                    modifier = Modifier.padding(start = 44.dp),
                    text = stringResource(R.string.label_reason),
                    fontSize = dimensionResource(R.dimen.text_body).value.sp,
                    color = colorFromAttr(R.attr.kk_textColorTertiary)
                )
                // The reason comes straight from user.text, with no fallback when it is empty.
                Text(
                    modifier = Modifier.padding(start = 44.dp),
                    text = user.text,
                    fontSize = dimensionResource(R.dimen.text_body).value.sp,
                    color = colorFromAttr(R.attr.kk_textColorSecondary)
                )
            }
        }
    }
}

/**
 * Entry point of the screen. The empty state is chosen only when the list is empty and the query
 * is null or empty. With query "ab" and zero results, SomeUserBlocked is used instead, so the
 * search field stays visible and shows the not-found view.
 */
@Composable
internal fun BlockListLayout(
    viewModel: BlockListViewModel,
    isDarkTheme: Boolean = false,
    onProfileClicked: (User) -> Unit
) {
    Box {
        if (viewModel.getBlockedUsersStateFlow().value.isEmpty() && viewModel.queryState.isNullOrEmpty()) {
            NoUserBlocked(viewModel)
        } else {
            SomeUserBlocked(viewModel, isDarkTheme, onProfileClicked)
        }
        // Both bars sit at the bottom centre of the Box and are drawn after the list, so they
        // overlay it. the success bar is drawn last and covers the error bar if both are shown.
        ErrorSnackbar(
            viewModel.getErrorMessages(),
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter)
        )
        SuccessSnackbar(
            viewModel.getSuccessMessages(),
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .align(Alignment.BottomCenter)
        )
    }
    // Loads the list when it has not been loaded yet
    LaunchedEffect(viewModel.isInitialized()) {
        // The effect is keyed on isInitialized(), so it restarts whenever that value changes
        // between compositions. The inner check stops a restart caused by the value turning true
        // from calling refresh again.
        if (!viewModel.isInitialized()) {
            viewModel.refresh()
        }
    }
}

/**
 * The flag chooses the night or day red, and the same color is used for both the border and the
 * label. The background is set to the list-item background, so only the outline and text stand
 * out.
 */
@Composable
private fun DeleteButton(isDarkThemeSelected: Boolean, onclick: () -> Unit) {
    val color = colorResource(if (isDarkThemeSelected) R.color.red_night_mode else R.color.red_day_mode)
    Button(
        onClick = { onclick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
        border = BorderStroke(dimensionResource(R.dimen.line_size), color),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorFromAttr(R.attr.kk_listItemBackground)
        )
    ) {
        Text(
            text = stringResource(R.string.communitymembership_blocklist_action_remove),
            color = color,
            fontSize = dimensionResource(R.dimen.text_caption).value.sp
        )
    }
}

/**
 * Empty state for when nothing is blocked and no query is set. verticalScroll makes the content a
 * scrollable child, which pullRefresh needs in order to receive the pull through nested scrolling,
 * even when the content fits the screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NoUserBlocked(viewModel: BlockListViewModel) {
    // The same isRefreshingState value drives both this state and the indicator below, so the
    // spinner shows for as long as the view model reports a refresh.
    val pullRefreshState = rememberPullRefreshState(viewModel.isRefreshingState, viewModel::refresh)
    Box(Modifier.pullRefresh(pullRefreshState)) {
        EmptyStateView(
            title = stringResource(R.string.communitymembership_blocklist_emptystate_title),
            message = stringResource(R.string.communitymembership_blocklist_emptystate_message),
            image = painterResource(R.drawable.blueguy_mantab),
            modifier = Modifier.verticalScroll(rememberScrollState()),
            backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground)
        )
        // Drawn after the content in the Box, so it overlays the empty state at the top centre.
        PullRefreshIndicator(
            refreshing = viewModel.isRefreshingState,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor),
            backgroundColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground)
        )
    }
}

/**
 * List branch, used whenever there are entries or a non-empty query.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SomeUserBlocked(
    viewModel: BlockListViewModel,
    isDarkTheme: Boolean = false,
    onProfileClicked: (User) -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(viewModel.isRefreshingState, viewModel::refresh)
    Column {
        // The field text lives only here and starts empty whenever this branch enters composition;
        // viewModel.queryState is not read back into it.
        var query by remember { mutableStateOf("") }
        SearchField(
            value = query,
            placeholder = stringResource(R.string.communitymembership_search_placeholder),
            onValueChange = {
                query = it
                viewModel.query(it)
            }
        )
        // Only the area below the search field responds to pull-to-refresh, so the field itself
        // cannot start a refresh.
        Box(Modifier.pullRefresh(pullRefreshState)) {
            // Reached only when a query filtered out every entry, because BlockListLayout sends
            // the empty, query-less case to NoUserBlocked.
            if (viewModel.getBlockedUsersStateFlow().value.isEmpty()) {
                EmptyStateView(
                    title = stringResource(R.string.communitymembership_search_notfound_title),
                    message = stringResource(R.string.communitymembership_search_notfound_message),
                    image = painterResource(R.drawable.blueguy_not_found),
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground)
                )
            } else {
                BlockListContent(viewModel, isDarkTheme, onProfileClicked)
            }
            // Drawn after the list or the not-found view, so it overlays them at the top centre of
            // the area below the search field.
            PullRefreshIndicator(
                refreshing = viewModel.isRefreshingState,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor),
                backgroundColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground)
            )
            // Receives getIsLoading().value and a lambda that does nothing, and is drawn last
            // inside this Box.
            ProgressDialog(viewModel.getIsLoading().value) {}
        }
    }
}
