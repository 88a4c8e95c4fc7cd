package com.elbelia.forum.feature.connection;

import com.elbelia.forum.ElbeliaForumApplication;
import com.google.android.material.tabs.TabLayout;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.elbelia.android.R;

import unnamed.AppTestSupport;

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
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        Map<?, ?> alice = AppTestSupport.post(server, "v1/authentication", "user", "alice_1", "pass", "secret-pass");
        AppTestSupport.post(server, "v1/user/follows/" + bob.get("userid"), "oauth_token", (String) alice.get("token"));

        ConnectionListActivity activity = Robolectric.buildActivity(ConnectionListActivity.class,
                ConnectionListActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid")))
                .setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(
                followers(activity).getView().findViewById(R.id.recycler_view)), "alice_1"));
    }

    @Test
    public void theOwnIgnoredTabListsWhomTheUserIgnores() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        Map<?, ?> alice = AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        Map<?, ?> session = AppTestSupport.signIn(server, "alice_1", "secret-pass");
        AppTestSupport.post(server, "v1/user/ignores/" + bob.get("userid"), "oauth_token", (String) session.get("token"));

        ConnectionListActivity activity = Robolectric.buildActivity(ConnectionListActivity.class,
                ConnectionListActivity.createIntent(RuntimeEnvironment.getApplication(), (String) alice.get("userid")))
                .setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(
                tab(activity, IgnoredUsersFragment.class).getView().findViewById(R.id.recycler_view)), "bob_2"));
    }

    private static <T extends androidx.fragment.app.Fragment> T tab(ConnectionListActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    private static FollowersFragment followers(ConnectionListActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowersFragment) {
                return (FollowersFragment) f;
            }
        }
        throw new AssertionError("no followers tab");
    }
}
