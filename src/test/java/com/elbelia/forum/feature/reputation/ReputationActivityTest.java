/*
 * Checks that reputation given to a member's post shows on the reputation screen opened from that
 * member's profile, under Robolectric with a ForumServer for each test. The setup calls the
 * server's HTTP API directly through AppTestSupport: two sign-ups, a thread by the first account,
 * and a +1 vote on its post by the second. Each of those calls is signed with a token fetched by
 * token. Only then does the first account sign the app in, open its profile, tap the reputation
 * entry and build the screen from the intent that was started.
 */
package com.elbelia.forum.feature.reputation;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.profile.ProfileActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/** The reputation one's posts received, opened from one's own profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ReputationActivityTest {

    /**
     * Started before and stopped after each test, so only the data created below exists.
     */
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
    public void reputationGivenToAPostIsListedWithItsGiver() throws Exception {
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        // The post_id in the thread-creation response names the post the vote below targets.
        String postId = (String) AppTestSupport.post(server, "v1/forum_thread", "forum_id", "10", "title", "My first thread",
                "message", "Hello all", "oauth_token", token("alice_1", "secret-pass")).get("post_id");
        // A vote of 1 from the second account is expected to appear on screen as +1.
        AppTestSupport.post(server, "v1/reputation/" + postId, "vote", "1", "oauth_token", token("bob_2", "other-pass"));
        // This signs the app's own session in, unlike token, which only returns a token for the
        // direct calls.
        AppTestSupport.signIn(server, "alice_1", "secret-pass");

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "alice_1", null)).setup().get();
        // Waits until the username field shows the account, so the profile has loaded before the
        // tap.
        AppTestSupport.waitFor(() -> ((TextView) profile.findViewById(R.id.txt_username)).getText().toString().startsWith("alice_1"));
        profile.findViewById(R.id.reputation).performClick();

        // Robolectric records the started intent instead of launching it, so the screen is built
        // from that intent.
        ReputationActivity reputation = Robolectric.buildActivity(ReputationActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // The giver's name and the vote must both be found in the same poll.
        AppTestSupport.waitFor(() -> {
            View screen = AppTestSupport.laidOut(reputation.getWindow().getDecorView());
            return AppTestSupport.showsText(screen, "bob_2") && AppTestSupport.showsText(screen, "+1");
        });
    }

    /**
     * Logs in through the authentication endpoint with a fixed device id and returns the token
     * field, leaving the app's session untouched.
     */
    private String token(String username, String password) throws Exception {
        return (String) AppTestSupport.post(server, "v1/authentication", "user", username, "pass", password,
                "device_id", "test-device").get("token");
    }
}
