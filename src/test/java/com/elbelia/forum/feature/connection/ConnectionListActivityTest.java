/*
 * Robolectric tests of ConnectionListActivity, each run against a fresh forum server. Accounts are
 * created and linked through follow or ignore requests. The activity is then opened either
 * directly with a user id or through the profile's followers section, and the test polls until the
 * expected name shows. The third test renders natively at a fixed screen size, saves the screen
 * texts and checks that each follower appears exactly once. Two helpers look up tab fragments
 * among the activity's fragments.
 */
package com.elbelia.forum.feature.connection;

import com.elbelia.forum.ElbeliaForumApplication;
import com.google.android.material.tabs.TabLayout;

import forumserver.ForumServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.elbelia.android.R;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.forum.feature.profile.ProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's connections, opened as the profile opens them (its followers count). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ConnectionListActivityTest {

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
    public void theFollowersTabListsWhoFollowsTheUser() throws Exception {
        // The first account is the one whose connections are listed. Its userid from the sign-up
        // response is both the follow target and the intent's user.
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        // The second account signs in through the authentication endpoint, and its token makes it
        // the follower.
        Map<?, ?> alice = AppTestSupport.post(server, "v1/authentication", "user", "alice_1", "pass", "secret-pass");
        AppTestSupport.post(server, "v1/user/follows/" + bob.get("userid"), "oauth_token", (String) alice.get("token"));

        ConnectionListActivity activity = Robolectric.buildActivity(ConnectionListActivity.class,
                ConnectionListActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid")))
                .setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Polling is needed because the followers list arrives from the server some time after tab
        // 1 is selected.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(
                followers(activity).getView().findViewById(R.id.recycler_view)), "alice_1"));
    }

    @Test
    public void theOwnIgnoredTabListsWhomTheUserIgnores() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        Map<?, ?> alice = AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        Map<?, ?> session = AppTestSupport.signIn(server, "alice_1", "secret-pass");
        // An ignore is recorded from the ignoring side, so the list below opens on the ignorer's
        // user id, not on the ignored one's.
        AppTestSupport.post(server, "v1/user/ignores/" + bob.get("userid"), "oauth_token", (String) session.get("token"));

        ConnectionListActivity activity = Robolectric.buildActivity(ConnectionListActivity.class,
                ConnectionListActivity.createIntent(RuntimeEnvironment.getApplication(), (String) alice.get("userid")))
                .setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Index 2 is the ignored tab. The test depends on the tab order of the layout.
        tabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(
                tab(activity, IgnoredUsersFragment.class).getView().findViewById(R.id.recycler_view)), "bob_2"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void myTwoFollowersShowOnceEachFromTheProfile() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        // Each follower signs up, signs in and follows the first account with its own token,
        // giving it two followers.
        for (String follower : new String[] {"alice_1", "carol_3"}) {
            AppTestSupport.signUp(server, follower, "secret-pass", follower + "@example.com");
            Map<?, ?> session = AppTestSupport.post(server, "v1/authentication", "user", follower, "pass", "secret-pass");
            AppTestSupport.post(server, "v1/user/follows/" + bob.get("userid"), "oauth_token", (String) session.get("token"));
        }
        AppTestSupport.signIn(server, "bob_2", "other-pass");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "bob_2", null)).setup().get();
        // The QR code becoming visible is taken as the sign that the profile has loaded before its
        // followers section is clicked.
        AppTestSupport.waitFor(() -> profile.findViewById(R.id.img_qr_code).isShown());
        profile.findViewById(R.id.total_followers_section).performClick();

        // The intent started by the followers section is reused, so the list opens exactly as the
        // profile asked for it.
        ConnectionListActivity activity = Robolectric.buildActivity(ConnectionListActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenTexts.of(screen).containsAll(List.of("alice_1", "carol_3")));
        // Waiting until the refresh indicator stops means any later reload has finished, so a name
        // added twice by a second load would be counted below.
        AppTestSupport.waitFor(() -> !((SwipeRefreshLayout) followers(activity).getView().findViewById(R.id.swipe_refresh)).isRefreshing());
        ScreenTexts.save(screen, "followers");
        List<String> texts = ScreenTexts.of(screen);
        // Each count must be exactly 1, so a name shown twice fails the test. The full list of
        // texts is the failure message.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "alice_1"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "carol_3"));
    }

    /**
     * Returns the first fragment of the given type that has a view, so the caller's getView() is
     * not null. If none qualifies it throws AssertionError, which fails the test.
     */
    private static <T extends androidx.fragment.app.Fragment> T tab(ConnectionListActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /**
     * Unlike tab(), this returns the FollowersFragment even before its view exists. Callers that
     * use getView() depend on the tab having been shown.
     */
    private static FollowersFragment followers(ConnectionListActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowersFragment) {
                return (FollowersFragment) f;
            }
        }
        throw new AssertionError("no followers tab");
    }
}
