/*
 * Checks the last-visitors list reached from one's own profile. A second account looks up the
 * first account's profile through the server API. The first account then signs in, opens its own
 * profile and taps the last-visitors button. The recorded intent is built into
 * LastVisitorActivity, which must show the viewer's name.
 */
package com.elbelia.forum.feature.lastvisitor;

import static org.robolectric.Shadows.shadowOf;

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

/** The last visitors of one's own profile, opened from its last-visitors button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class LastVisitorActivityTest {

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
    public void aMemberWhoViewedTheProfileIsListed() throws Exception {
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        // The viewer's token comes from the authentication endpoint, and it is sent with the user
        // lookup below so that the server records the visit as this account's.
        String bobToken = (String) AppTestSupport.post(server, "v1/authentication", "user", "bob_2", "pass", "other-pass",
                "device_id", "test-device").get("token");
        AppTestSupport.get(server, "user?username=alice_1&oauth_token=" + bobToken);
        // Signing in after the visit makes the profile owner the app's session user.
        AppTestSupport.signIn(server, "alice_1", "secret-pass");

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "alice_1", null)).setup().get();
        // The button is clicked only after the profile shows its own name, which means the profile
        // has loaded.
        AppTestSupport.waitFor(() -> ((TextView) profile.findViewById(R.id.txt_username)).getText().toString().startsWith("alice_1"));
        profile.findViewById(R.id.btn_last_visitors).performClick();

        // Robolectric records started activities instead of launching them, so the intent from the
        // click is built into the next screen by hand.
        LastVisitorActivity visitors = Robolectric.buildActivity(LastVisitorActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(visitors.getWindow().getDecorView()), "bob_2"));
    }
}
