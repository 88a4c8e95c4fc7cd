/*
 * Shows a paged, tabbed screen for a community's membership. Everyone gets a member list,
 * moderators of private communities also get join request and rejected user tabs, and a block list
 * tab appears when the permission state allows it. Injected view models hold each tab's data.
 * onCreate starts collectors so that an event in one list refreshes the lists it affects, then
 * asks for the community info and sets the Compose content. Tab titles serve as both labels and
 * keys: a pager page index is mapped back to its tab by looking each title up in the current tab
 * list.
 */
package com.elbelia.forum.feature.community.membership

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.User
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.BlockListLayout
import unnamed.BlockListViewModel
import unnamed.JoinRequestTracker
import unnamed.ElbeliaAnalyticsTracker
import unnamed.ElbeliaTheme
import unnamed.LayoutJoinRequestList
import unnamed.LayoutMemberList
import unnamed.JoinRequestViewModel
import unnamed.MemberListViewModel
import unnamed.MembershipUiState
import unnamed.MembershipViewModel
import unnamed.TopAppBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import unnamed.LayoutRejectedUserList
import unnamed.RejectedUserListViewModel
import unnamed.ThemeManager
import unnamed.colorFromAttr

/**
 * Opted in to the experimental foundation API because HorizontalPager and PagerState are used.
 */
@OptIn(ExperimentalFoundationApi::class)
class MembershipActivity : BaseActivity() {
    @Inject
    lateinit var memberListViewModel: MemberListViewModel

    @Inject
    lateinit var joinRequestListViewModel: JoinRequestViewModel

    @Inject
    lateinit var rejectedUserListViewModel: RejectedUserListViewModel

    @Inject
    internal lateinit var blockListViewModel: BlockListViewModel

    @Inject
    lateinit var analytic: ElbeliaAnalyticsTracker

    /**
     * Tab labels, loaded in onCreate. TabContent and AppBar also use them as keys to find which
     * list a page index shows, so they must be set before setContent runs.
     */
    private lateinit var memberListTitle: String
    private lateinit var joinRequestListTitle: String
    private lateinit var rejectedListTitle: String
    private lateinit var blockListTitle: String

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var membershipViewModel: MembershipViewModel

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. Only an OK result with data is handled. The extras must hold a
     * non-null parcelable User list under EXTRA_BLOCK_USER_ID, and only the first user of that
     * list, whose id must be non-null, is removed from the member list.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                //if blocked from member list, refresh member list
                val blockedUser =
                    it.data!!.extras!!.getParcelableArrayList<User>("EXTRA_BLOCK_USER_ID")!!
                val userId = blockedUser.first().id
                memberListViewModel.removeMemberById(userId!!)

                //refresh blocklist
                blockListViewModel.refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titles are read first because the composables below compare page indices against them.
        memberListTitle = getString(R.string.communitymembership_members)
        joinRequestListTitle = getString(R.string.label_request)
        rejectedListTitle = getString(R.string.label_rejected)
        blockListTitle = getString(R.string.communitymembership_blocklist)

        // Collectors start before loadCommunityInfo, so they are already running when the load
        // begins.
        collectViewModelState()
        membershipViewModel.loadCommunityInfo()

        setContent {
            ElbeliaTheme(themeManager.isNightModeActive) {
                Surface {
                    MembershipTabLayout(membershipViewModel.observePermissionState().value, ::finish)
                }
            }
        }
    }

    /**
     * Uses the result launcher rather than startActivity, so the user the block form returns can
     * be removed from the member list.
     */
    private fun navigateToBlockUserForm(user: User, category: Category) {
        activityResultLauncher.launch(
            BlockUserFormActivity.createIntent(
                this,
                SimpleCategory(category),
                listOf(user)
            )
        )
    }

    private fun navigateToComposePM(user: User) {
        startActivity(
            ComposePrivateMessageActivity.newIntent(
                this,
                user
            )
        )
    }

    /**
     * Only the user's id is passed, with null as the third argument.
     */
    private fun navigateToProfile(user: User) {
        startActivity(
            ProfileActivity.createIntentWithUserId(
                this,
                user.id,
                null
            )
        )
    }

    /**
     * Each collector runs in lifecycleScope until the activity is destroyed. They are separate
     * launches because collect suspends for as long as the flow runs, so one collector in a shared
     * coroutine would keep the next from starting.
     */
    private fun collectViewModelState() {
        lifecycleScope.launch {
            // Any unblock can return a user to the member list, so the emitted id is ignored and
            // the whole member list reloads.
            blockListViewModel.getLastUnblockedUserId().collect {
                memberListViewModel.refresh()
            }
        }
        lifecycleScope.launch {
            // An accepted request leaves the request list and adds a member, so both lists reload.
            joinRequestListViewModel.isAcceptedFlow.collect {
                joinRequestListViewModel.refresh()
                memberListViewModel.refresh()
            }
        }
        lifecycleScope.launch {
            // A rejected request moves from the request list to the rejected list, so both lists
            // reload.
            joinRequestListViewModel.isRejectedFlow.collect {
                joinRequestListViewModel.refresh()
                rejectedUserListViewModel.refresh()
            }
        }
        lifecycleScope.launch {
            // Every new category replaces the join request analytics tracker and gives the
            // member list that category.
            membershipViewModel.observeCategory().collect {
                joinRequestListViewModel.analyticsTracker =
                    JoinRequestTracker(analytic, it)
                memberListViewModel.community = it
            }
        }
    }

    /**
     * Builds the tab list from the permission state on every composition. Members always come
     * first, then requests and rejected for a moderator of a private community, then the block
     * list when visible. A moderator of a private community with a visible block list gets
     * members, requests, rejected and block list at pages 0 to 3; a member who sees the block list
     * gets members and block list at pages 0 and 1.
     */
    @Composable
    fun MembershipTabLayout(
        uiState: MembershipUiState,
        onBackClick: () -> Unit = {},
    ) {
        // Remembered so the selection toggle survives recomposition. It feeds both the app bar
        // icon and the block list layout.
        val isSelectionMode = remember { mutableStateOf(false) }
        val tabData = mutableListOf(memberListTitle)
        // The page count lambda reads tabData.size when called, so tabs added below are counted
        // too.
        var pagerState = rememberPagerState { tabData.size }
        if (uiState.isModerator && uiState.isPrivate) {
            tabData.add(joinRequestListTitle)
            tabData.add(rejectedListTitle)
            // The extra holds a NavigationTarget ordinal written by createIntent. A missing extra
            // reads as 0, which is MEMBER_LIST.
            val navigationTarget = intent.getIntExtra("EXTRA_NAVIGATION_TARGET", 0)
            // open on the join request tab when requested
            if (NavigationTarget.values()[navigationTarget] == NavigationTarget.JOIN_REQUEST) {
                // The starting page is the request tab's index, which is 1 because members always
                // come first.
                pagerState = rememberPagerState(tabData.indexOf(joinRequestListTitle)) { tabData.size }
            }
        }
        if (uiState.isBlockListVisible) {
            tabData.add(blockListTitle)
        }
        // Read from the pager, so both swiping and tab clicks update the title and the highlighted
        // tab.
        val selectedIndex = pagerState.currentPage
        Scaffold(
            topBar = {
                AppBar(tabData, selectedIndex, onBackClick) {
                    AppBarActions(pagerState, isSelectionMode.value) {
                        isSelectionMode.value = !isSelectionMode.value
                    }
                }
            }
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // A lone member tab shows no tab row.
                if (tabData.size > 1) {
                    TabHeader(tabData, selectedIndex, pagerState)
                }
                TabContent(tabData, pagerState, isSelectionMode.value)
            }
        }
    }

    @Composable
    private fun AppBar(
        tabTitles: List<String>,
        selectedIndex: Int,
        onBackClick: () -> Unit,
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        // Matches the page index against each title's position. A title missing from the list has
        // index -1, which no page equals, so its branch never matches. With members and block list
        // only, page 1 skips both moderator branches and falls through to the block list title.
        val title = when (selectedIndex) {
            tabTitles.indexOf(memberListTitle) -> stringResource(R.string.community_memberlist)
            tabTitles.indexOf(joinRequestListTitle) -> stringResource(R.string.label_request)
            tabTitles.indexOf(rejectedListTitle) -> stringResource(R.string.label_rejected)
            else -> stringResource(R.string.label_blocklist)
        }
        // TopAppBars' compiled form takes the actions as (RowScope, Composer, Int); a plain class
        // cast, as Kotlin's cast to a function type checks the lambda's first arity (2) and fails
        @Suppress("UNCHECKED_CAST")
        TopAppBars.navigationUpTopAppBarText(title, { onBackClick() }, (Function3::class.java as Class<Function3<RowScope, Composer, Int, Unit>>).cast(actions), 0.dp.value, currentComposer, 0, 0)
    }

    @Composable
    private fun AppBarActions(
        pagerState: PagerState,
        isSelectionMode: Boolean,
        onSelectionModeClick: () -> Unit,
    ) {
        // selection mode is only offered on the block list page, which is the last tab when shown
        if (membershipViewModel.observePermissionState().value.isBlockListVisible &&
            pagerState.currentPage == pagerState.pageCount - 1
        ) {
            // The icon switches between the close and enter drawables, and the click flips the
            // state owned by MembershipTabLayout.
            IconButton(onClick = onSelectionModeClick) {
                Icon(
                    painterResource(
                        if (isSelectionMode) R.drawable.ic_close_selection_mode
                        else R.drawable.ic_action_selection_mode
                    ),
                    "Icon selection mode"
                )
            }
        }
    }

    @Composable
    private fun TabHeader(
        tabTitles: List<String>,
        selectedIndex: Int,
        pagerState: PagerState,
    ) {
        // The scope is tied to this composition. It is needed because animateScrollToPage suspends
        // and onClick does not.
        val coroutineScope = rememberCoroutineScope()
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = colorFromAttr(R.attr.kk_tabLayoutBackground),
            contentColor = colorFromAttr(R.attr.colorAccent),
            edgePadding = 0.dp
        ) {
            // A tab's index equals its pager page because both come from the same tabData order.
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = { Text(title) },
                    selectedContentColor = colorFromAttr(R.attr.colorAccent),
                    unselectedContentColor = colorFromAttr(R.attr.kk_textColorSecondary)
                )
            }
        }
    }

    /**
     * Each page picks its layout by finding which title sits at that index, the same way AppBar
     * picks its title, so page order follows tabData order. An index that no title matches renders
     * an empty page through the else branch.
     */
    @Composable
    fun TabContent(
        tabData: List<String>,
        pagerState: PagerState,
        isSelectionMode: Boolean,
    ) {
        Column {
            // weight(1f) lets the pager take all the height left in the column.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    when (page) {
                        // The member list gets the member role and all three navigation callbacks;
                        // it is the only layout that can open the block form.
                        tabData.indexOf(memberListTitle) -> LayoutMemberList(
                            memberListViewModel,
                            membershipViewModel.observePermissionState().value.memberRole,
                            ::navigateToProfile,
                            ::navigateToComposePM,
                            ::navigateToBlockUserForm
                        )
                        tabData.indexOf(joinRequestListTitle) -> LayoutJoinRequestList(
                            joinRequestListViewModel,
                            ::navigateToProfile
                        )
                        tabData.indexOf(rejectedListTitle) -> LayoutRejectedUserList(
                            rejectedUserListViewModel,
                            ::navigateToProfile
                        )
                        tabData.indexOf(blockListTitle) -> BlockListLayout(
                            blockListViewModel,
                            isSelectionMode,
                            ::navigateToProfile
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Packs the community, its id and the target tab's ordinal into extras; category may be null.
     * MembershipTabLayout turns the stored ordinal back into a NavigationTarget.
     */
    companion object {
        fun createIntent(
            context: Context,
            communityId: String,
            navigationTarget: NavigationTarget = NavigationTarget.MEMBER_LIST,
            category: Category? = null,
        ): Intent {
            val intent = Intent(context, MembershipActivity::class.java)
            intent.putExtra(
                "EXTRA_COMMUNITY",
                category
            )
            intent.putExtra(
                "EXTRA_COMMUNITY_ID",
                communityId
            )
            intent
                .putExtra("EXTRA_NAVIGATION_TARGET", navigationTarget.ordinal)

            return intent
        }
    }

    /**
     * Ordinal order matters: the ordinal is what the intent stores, and 0, MEMBER_LIST, is what is
     * read when the extra is absent.
     */
    enum class NavigationTarget {
        MEMBER_LIST, JOIN_REQUEST
    }
}
