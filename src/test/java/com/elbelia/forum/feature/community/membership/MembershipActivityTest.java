/*
 * Each test starts a server and sets up users, subscriptions or block and reject entries through
 * HTTP helpers. It then opens MembershipActivity and drives its view models directly, waiting on
 * their state and on Compose text. Only the first test reaches the screen through the UI: main
 * screen, then moderator menu, then the started intent. The others build the activity with
 * MembershipActivity's own intent factory.
 */
package com.elbelia.forum.feature.community.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.threadlist.ModeratorMenuBottomSheet;
import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.JoinRequestViewModel;
import unnamed.MemberListViewModel;
import unnamed.RejectedUserListViewModel;

/**
 * The moderator menu of a restricted community's thread list (ThreadListContentFragment) opens the
 * membership screen; its Request tab lists a member's join request, and approving it makes the
 * user a member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class MembershipActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aModeratorApprovesAJoinRequest() throws Exception {
        AppTestSupport.signUp(server, "alice", "alice123", "alice@example.com");
        // alice's token comes from the v1/authentication endpoint with a device id, and later
        // requests use it.
        Map<?, ?> alice = AppTestSupport.post(server, "v1/authentication", "user", "alice", "pass", "alice123", "device_id", "d");
        Map<?, ?> moderator = AppTestSupport.signIn(server, "moderator", "moderator123");
        // The moderator changes community 12's setting before alice subscribes, so her
        // subscription takes effect under the new type.
        AppTestSupport.post(server, "communities/12/setting", "oauth_token", (String) moderator.get("token"),
                "description", "Hardware, software and help", "type", "1");
        // JSON numbers parse as Double, so the status is compared with 2.0.
        assertEquals(2.0, AppTestSupport.post(server, "subscribe/forum/12", "oauth_token", (String) alice.get("token")).get("status"));

        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        // The first ThreadListContentFragment that the main screen holds. The sheet is looked up
        // in its child fragment manager.
        ThreadListContentFragment list = (ThreadListContentFragment) main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ThreadListContentFragment).findFirst().get();
        // The options menu and its moderate item appear only after loading, so the test polls
        // until the item is visible.
        AppTestSupport.waitFor(() -> Shadows.shadowOf(main).getOptionsMenu() != null
                && Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.menu_moderate) != null
                && Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.menu_moderate).isVisible());
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_moderate);
        // A one-element array lets the lambda store the found sheet, since a lambda can only
        // capture effectively final locals.
        ModeratorMenuBottomSheet[] sheet = new ModeratorMenuBottomSheet[1];
        AppTestSupport.waitFor(() -> (sheet[0] = (ModeratorMenuBottomSheet) list.getChildFragmentManager()
                .findFragmentByTag("TAG_MODERATION_BOTTOM_SHEET")) != null);
        // Calls the sheet's listener directly instead of tapping its row. The main screen then
        // starts the membership activity.
        sheet[0].getListener().onMembershipOpen();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), started.getComponent().getClassName());

        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, started).setup().get();
        // the Request tab's list (LayoutJoinRequestList) holds alice's request; its Approve button
        // accepts it, and the member list then shows her
        JoinRequestViewModel requests = membership.joinRequestListViewModel;
        // Waits until the Request tab's list holds exactly one request.
        AppTestSupport.waitFor(() -> requests.getJoinRequests().getValue().getList().size() == 1);
        assertEquals("alice", requests.getJoinRequests().getValue().getList().get(0).getUser().getUsername());
        requests.acceptJoinRequest(requests.getJoinRequests().getValue().getList().get(0).getUser());
        // Waits until the decor view is laid out and Compose shows alice in the member list.
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(membership.getWindow().getDecorView()) != null
                && AppTestSupport.composeShowsText(membership, "alice"));
        // Reads the community as alice. membership_status is a string, so it is compared with "1".
        Map<?, ?> community = (Map<?, ?>) AppTestSupport.get(server, "communities/12?oauth_token=" + alice.get("token")).get("data");
        assertEquals("1", community.get("membership_status"));
    }

    /** A member list keeps both its pages once they are loaded, and a search on it its query and match. */
    @Test
    public void aSearchOfTheMemberListKeepsItsQuery() throws Exception {
        // 21 users subscribe. The first load is expected to hold at least 20 items, and loadMore
        // is expected to bring the list to exactly 21.
        for (int i = 0; i < 21; i++) {
            Map<?, ?> user = AppTestSupport.signUp(server, "member_" + i, "member123", "member" + i + "@example.com");
            AppTestSupport.post(server, "subscribe/forum/12", "oauth_token", (String) user.get("token"));
        }
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, MembershipActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "12", MembershipActivity.NavigationTarget.MEMBER_LIST, null)).setup().get();
        MemberListViewModel members = membership.memberListViewModel;
        // Both loading flags must be off before loadMore, so the next page loads from a settled
        // list.
        AppTestSupport.waitFor(() -> members.getItems().size() >= 20 && !members.isLoadingMoreFlag() && !members.isCurrentlyRefreshing());
        // the second and last page, as the list loads it once its end shows
        members.loadMore();
        AppTestSupport.waitFor(() -> members.getItems().size() == 21 && !members.isLoadingMoreFlag() && !members.isCurrentlyRefreshing());
        // Filtering by one username should leave a single match. The view model keeps the query.
        members.filterUsername("member_7");
        AppTestSupport.waitFor(() -> members.getItems().size() == 1 && !members.isCurrentlyRefreshing());
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(membership, "member_7"));
        assertEquals("member_7", members.getQuery());
        assertEquals(1, members.getItems().size());
    }

    /** The rejected list keeps its one row when it loads past its last page, as it does once its end shows. */
    @Test
    public void theRejectedListKeepsItsRowPastItsLastPage() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_rejected", "bob12345", "bob_r@example.com");
        Map<?, ?> moderator = AppTestSupport.signIn(server, "moderator", "moderator123");
        AppTestSupport.post(server, "communities/12/setting", "oauth_token", (String) moderator.get("token"),
                "description", "Hardware, software and help", "type", "1");
        AppTestSupport.post(server, "subscribe/forum/12", "oauth_token", (String) bob.get("token"));
        // The moderator rejects bob by his userid, so the rejected list holds one row.
        AppTestSupport.post(server, "v3/communities/12/community_rejected_users", "oauth_token", (String) moderator.get("token"),
                "user_id", (String) bob.get("userid"));
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, MembershipActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "12", MembershipActivity.NavigationTarget.MEMBER_LIST, null)).setup().get();
        RejectedUserListViewModel rejected = membership.rejectedUserListViewModel;
        // isRefreshing is a LiveData. The wait ends when it is false and the single row is loaded.
        AppTestSupport.waitFor(() -> rejected.getUsers().getValue().getList().size() == 1 && !rejected.isRefreshing().getValue());
        rejected.loadMore();
        // The page info reaching 2 shows that loadMore ran. The row count must still be 1.
        AppTestSupport.waitFor(() -> rejected.getUsers().getValue().getPageInfo().getPage() == 2);
        assertEquals(1, rejected.getUsers().getValue().getList().size());
        assertEquals("bob_rejected", rejected.getUsers().getValue().getList().get(0).getUser().getUsername());
    }

    /** The block list tab lists a blocked user, its refresh ends, and the user's remove button takes them off the list. */
    @Test
    public void anUnblockedUserLeavesTheBlockList() throws Exception {
        // signUp's map gives the new user's id as a string, and the blocklist post takes that
        // string.
        String bob = (String) AppTestSupport.signUp(server, "bob_blocked", "bob12345", "bob_b@example.com").get("userid");
        Map<?, ?> moderator = AppTestSupport.signIn(server, "moderator", "moderator123");
        AppTestSupport.post(server, "v3/communities/12/blocklist", "oauth_token", (String) moderator.get("token"),
                "reason", "Spam", "user_ids", bob);
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, MembershipActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "12", MembershipActivity.NavigationTarget.MEMBER_LIST, null)).setup().get();
        // The refresh is started explicitly. The wait is for isInitialized, then the refreshing
        // state must be off.
        membership.blockListViewModel.refresh();
        AppTestSupport.waitFor(membership.blockListViewModel::isInitialized);
        assertFalse(membership.blockListViewModel.isRefreshingState());
        // composeTap returns false until its target exists, so waitFor retries until the blocklist
        // tab is tapped.
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(membership.getWindow().getDecorView()) != null
                && AppTestSupport.composeTap(membership, "membership blocklist"));
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(membership, "bob_blocked"));
        AppTestSupport.composeTap(membership, "action remove");
        // Removing bob takes his row off the list, so the test polls until his name is no longer
        // shown.
        AppTestSupport.waitFor(() -> !AppTestSupport.composeShowsText(membership, "bob_blocked"));
    }
}
