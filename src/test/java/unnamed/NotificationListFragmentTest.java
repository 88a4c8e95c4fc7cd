/*
 * Creates two accounts on a local forum server and has one follow the other through the raw API.
 * It then signs in as the followed user and opens the main screen on its notifications tab.
 * Finally it waits for the follow notification text to appear in the view tree.
 */
package unnamed;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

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

/** The notifications tab of the main screen, for a signed-in user whom someone has followed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class NotificationListFragmentTest {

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
    public void aNewFollowerIsListedInTheNotificationsTab() throws Exception {
        // The userid from this sign-up response names the account to follow.
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        // The follower's token comes from posting the credentials directly, so the app's own
        // session is never signed in as the follower.
        Map<?, ?> alice = AppTestSupport.post(server, "v1/authentication", "user", "alice_1", "pass", "secret-pass");
        AppTestSupport.post(server, "v1/user/follows/" + bob.get("userid"), "oauth_token", (String) alice.get("token"));
        // The app is signed in as the followed user only after the follow exists, so the
        // notifications tab has the event to list.
        AppTestSupport.signIn(server, "bob_2", "other-pass");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createNotificationsIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(),
                "alice_1 is now following you"));
    }
}
