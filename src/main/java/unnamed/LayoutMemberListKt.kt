/*
 * Renders the community member screen: a searchable, pull-to-refresh, paged member list inside a
 * bottom sheet scaffold, with follow, unfollow, progress and error UI on top. LayoutMemberList
 * owns the sheet and refresh state and passes the view model down to MemberListContent.
 * MemberListContent shows either an empty state or MemberList, whose rows are MemberItem, and each
 * row's overflow menu comes from buildModerationMenu, whose actions call the view model.
 * Navigation runs through the view model: three effects collect its follow, block and user events
 * and call the navigation lambdas.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import kotlinx.coroutines.launch

/**
 * Wires the view model's refresh, dialog, progress and event state to UI. Flags such as
 * isCurrentlyRefreshing are read on every composition, so the indicator, dialogs and progress
 * follow the view model. The three navigation lambdas are handed only to the event collectors
 * below; no click in this file calls them directly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LayoutMemberList(
    viewModel: MemberListViewModel,
    canModerate: Boolean,
    navigateToProfile: (User) -> Unit,
    navigateToComposePM: (User) -> Unit,
    navigateToBlockUser: (User, com.elbelia.forum.model.Category) -> Unit,
) {
    // The sheet starts collapsed; toggleBottomSheet flips it when the toggle button in
    // MemberListContent is pressed.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )

    //region Pull Refresh
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.isCurrentlyRefreshing(),
        onRefresh = viewModel::refresh,
    )
    //endregion

    MemberListBottomSheetScaffold(
        scaffoldState = scaffoldState,
        viewModel = viewModel,
    ) {
        // Children of this Box stack, so the refresh indicator and error snackbar are drawn over
        // the list; clipToBounds clips anything drawn past the box edges.
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .clipToBounds()
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // toggleSheet is a suspend lambda because expanding and collapsing animate;
            // MemberListContent launches it in its own coroutine scope.
            MemberListContent(
                viewModel = viewModel,
                canModerate = canModerate,
                toggleSheet = { toggleBottomSheet(scaffoldState) },
            )
            // Reads the same refreshing flag as pullRefreshState, so the spinner stays until the
            // view model reports the refresh has ended.
            PullRefreshIndicator(
                refreshing = viewModel.isCurrentlyRefreshing(),
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor),
                backgroundColor = colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground),
            )
            // Messages posted to the view model's snackbar host state appear pinned to the bottom,
            // over the list.
            ErrorSnackbar(
                hostState = viewModel.getErrorMessage(),
                modifier = Modifier
                    .wrapContentHeight(Alignment.Bottom)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
        }
    }

    // Visible while isMember is true, for the user from connectionDialogTarget. Confirm follows
    // that user and then calls clearRole, as dismiss does; the !! requires the target to still be
    // set at confirm time and throws otherwise.
    ConnectDialog(
        visible = viewModel.isMember(),
        user = viewModel.connectionDialogTarget(),
        onDismiss = viewModel::clearRole,
        onConfirm = {
            val targetId = viewModel.connectionDialogTarget()!!.id
            viewModel.followUser(targetId)
            viewModel.clearRole()
        },
    )

    // Works like ConnectDialog, but is driven by isUnfollow and calls unfollowUser before
    // clearRole.
    DisconnectDialog(
        visible = viewModel.isUnfollow(),
        user = viewModel.connectionDialogTarget(),
        onDismiss = viewModel::clearRole,
        onConfirm = {
            val targetId = viewModel.connectionDialogTarget()!!.id
            viewModel.unfollowUser(targetId)
            viewModel.clearRole()
        },
    )

    // Visible while isProcessingState is true; dismissing it calls dismissRoleChange.
    ProgressDialog(
        visible = viewModel.isProcessingState(),
        onDismiss = viewModel::dismissRoleChange,
    )

    // Keyed on Unit, each collector starts once when the screen enters composition and runs until
    // it leaves. Each event is a pair of a pending flag and a user; the collector navigates only
    // on true and then writes false back.
    LaunchedEffect(Unit) {
        viewModel.getFollowEvent().collect(ProfileCollector(navigateToProfile, viewModel))
    }

    // Block events are handled by ComposeMessageCollector, which calls navigateToComposePM.
    LaunchedEffect(Unit) {
        viewModel.getBlockEvent().collect(ComposeMessageCollector(navigateToComposePM, viewModel))
    }

    // User events are handled by BlockUserCollector, which calls navigateToBlockUser with the
    // community.
    LaunchedEffect(Unit) {
        viewModel.getUserEvent().collect(BlockUserCollector(navigateToBlockUser, viewModel))
    }
}

/**
 * One member row: user info on the left and, unless isUserFollowing matches the member's id, an
 * overflow button with its menu on the right. isMenuExpanded is remembered per row, so each row's
 * menu opens on its own. A click on the row calls setFollowUser with the member's user.
 */
@Composable
private fun MemberItem(
    member: Member,
    viewModel: MemberListViewModel,
    canModerate: Boolean,
) {
    var isMenuExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                viewModel.setFollowUser(member.user)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Roles are keyed by the role id as a string; when no role matches, an empty name is
        // passed.
        val roleName = viewModel.getRoles()[member.roleId.toString()]?.roleName ?: ""
        // userInfo receives the role name from the lookup above and the view model's isFollow
        // flag, and is given the current composer directly.
        MembershipComponents.userInfo(member.user, roleName, Modifier, viewModel.isFollow(), currentComposer, 0, 0)

        // Dont display more icon on current user
        if (!viewModel.isUserFollowing(member.user.id)) {
            // The button and menu share this Box; the menu shows while isMenuExpanded is true, and
            // onDismiss sets it back to false.
            Box {
                MoreMenuButton(
                    onClick = { isMenuExpanded = true },
                )

                // Items are rebuilt each time the row recomposes, so they follow the member's
                // current connection status and role lists.
                ModerationPopMenu(
                    expanded = isMenuExpanded,
                    onDismiss = {
                        isMenuExpanded = false
                    },
                    items = buildModerationMenu(
                        member = member,
                        viewModel = viewModel,
                        canModerate = canModerate,
                    ),
                )
            }
        }
    }
}

/**
 * Paged list of members; when no refresh has been asked for yet, the filter is cleared and the
 * list refreshes.
 */
@Composable
private fun MemberList(
    viewModel: MemberListViewModel,
    canModerate: Boolean,
) {
    //region List
    LoadMoreList(
        modifier = Modifier.background(colorFromAttr(R.attr.kk_listItemBackground)),
        onLoadMore = viewModel::loadMore,
        isLoadingMore = viewModel.isLoadingMoreFlag(),
        items = viewModel.getItems().map { member ->
            @Composable {
                // Each member becomes a composable lambda. LoadMoreList gets onLoadMore wired to
                // loadMore and uses isLoadingMoreFlag to show that a page is loading.
                MemberItem(
                    member = member,
                    viewModel = viewModel,
                    canModerate = canModerate,
                )
            }
        },
        divider = { Divider() },
    )
    //endregion

    LaunchedEffect(
        key1 = viewModel.isRefreshRequested()
    ) {
        // The effect runs on first composition, so a list that no refresh has loaded yet clears
        // the filter and refreshes straight away; refresh sets the flag, so it runs once.
        if (!viewModel.isRefreshRequested()) {
            // Clearing first means the first load runs unfiltered, whatever query the view model
            // already holds.
            viewModel.clearFilter()
            viewModel.refresh()
        }
    }
}

/**
 * Column of search field, sheet toggle button and either the empty state or the list. Each
 * keystroke in the search field goes to filterUsername. The list is shown whenever
 * isEmptyAndLoaded is false, even when it has no items.
 */
@Composable
private fun MemberListContent(
    viewModel: MemberListViewModel,
    canModerate: Boolean,
    toggleSheet: suspend () -> Unit,
) {
    // Click handlers cannot suspend, so this scope runs the sheet animation; it is cancelled when
    // the content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .background(colorFromAttr(R.attr.kk_listItemBackground)),
    ) {
        //region Search
        SearchField(
            value = viewModel.getQuery(),
            placeholder = stringResource(
                id = R.string.communitymembership_search_placeholder,
            ),
            onValueChange = viewModel::filterUsername,
        )
        //endregion

        BottomSheetToggleButton(
            onClick = {
                coroutineScope.launch { toggleSheet() }
            }
        )

        if (viewModel.isEmptyAndLoaded()) {
            // verticalScroll makes the empty view a nested-scroll source, so a pull on it can
            // still reach the pullRefresh modifier in LayoutMemberList.
            EmptyStateView(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground),
                image = painterResource(R.drawable.blueguy_not_found),
                title = stringResource(R.string.communitymembership_search_notfound_title),
                message = stringResource(
                    id = if (viewModel.getQuery().isNotEmpty()) {
                        // Example: an empty loaded result for query "ab" shows the
                        // search-not-found message, while an empty query shows the members
                        // empty-state message; the title is the same in both cases.
                        R.string.communitymembership_search_notfound_message
                    } else {
                        R.string.communitymembership_members_emptystate_message
                    }
                ),
            )
        } else {
            MemberList(
                viewModel = viewModel,
                canModerate = canModerate,
            )
        }
    }
}

/**
 * Icon-only overflow button that just reports clicks; the caller decides what opens.
 */
@Composable
private fun MoreMenuButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
    ) {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
        )
    }
}

/**
 * Builds the menu in a fixed order: at most one connection item chosen by status, then send
 * message, then one promote item per promotable role and one demote item per demotable role, and
 * block last when allowed. Example: a followed member with one promotable role, no demotable roles
 * and canModerate false gives Unfollow, Send message, Promote.
 */
private fun buildModerationMenu(
    member: Member,
    viewModel: MemberListViewModel,
    canModerate: Boolean,
): List<ModerationMenuItem> {
    val menu = ArrayList<ModerationMenuItem>()
    // Statuses other than these three add no connection item.
    when (member.user.userDetail.connectionStatus) {
        ConnectionStatus.NO_CONNECTION -> menu.add(
            ModerationMenuItem(FollowLabel as Function2<Composer, Int, String>) { viewModel.followUser(member.user.id) }
        )
        ConnectionStatus.FOLLOWING -> menu.add(
            ModerationMenuItem(UnfollowLabel as Function2<Composer, Int, String>) { viewModel.unfollowUser(member.user.id) }
        )
        ConnectionStatus.IGNORED -> menu.add(
            ModerationMenuItem(UnignoreLabel as Function2<Composer, Int, String>) { viewModel.unignoreUser(member.user.id) }
        )
        else -> {}
    }
    // Added for every member, whatever the connection status; it sets the user event to true with
    // this member.
    menu.add(
        ModerationMenuItem(SendMessageLabel as Function2<Composer, Int, String>) { viewModel.setUserEvent(true to member.user) }
    )
    // The role name is looked up when the label composes, not when the menu is built; the !!
    // requires each listed role id to be a key in getRoles, or composing the label throws.
    for (roleId in member.canBePromotedToRoles) {
        // The third changeRole argument is true for promote items and false for demote items.
        menu.add(
            ModerationMenuItem(
                @Composable {
                    stringResource(
                        R.string.communitymembership_moreaction_promoterole,
                        viewModel.getRoles()[roleId]!!.roleName,
                    )
                } as Function2<Composer, Int, String>,
                { viewModel.changeRole(member.user, roleId, true) },
            )
        )
    }
    // Demote items mirror promote items, passing false to changeRole.
    for (roleId in member.canBeDemotedToRoles) {
        menu.add(
            ModerationMenuItem(
                @Composable {
                    stringResource(
                        R.string.communitymembership_moreaction_demoterole,
                        viewModel.getRoles()[roleId]!!.roleName,
                    )
                } as Function2<Composer, Int, String>,
                { viewModel.changeRole(member.user, roleId, false) },
            )
        )
    }
    // Blocking is only offered to moderators
    if (canModerate && member.canBeBlocked) {
        menu.add(
            ModerationMenuItem(BlockMemberLabel as Function2<Composer, Int, String>) { viewModel.showBlockUser(member.user) }
        )
    }
    // A new list on each call; it is never empty, because send message is always added.
    return menu
}

/**
 * Expands a collapsed sheet and collapses it in any other state; both calls suspend while the
 * sheet animates, so this must run in a coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun toggleBottomSheet(scaffoldState: BottomSheetScaffoldState) {
    if (scaffoldState.bottomSheetState.isCollapsed) {
        scaffoldState.bottomSheetState.expand()
    } else {
        scaffoldState.bottomSheetState.collapse()
    }
}
