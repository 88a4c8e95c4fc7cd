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

    private static FollowersFragment followers(ConnectionListActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowersFragment) {
                return (FollowersFragment) f;
            }
        }
        throw new AssertionError("no followers tab");
    }
}
