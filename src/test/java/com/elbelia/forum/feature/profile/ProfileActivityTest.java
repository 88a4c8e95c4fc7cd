/*
 * Tests another user's profile, opened by name, against a forum server started per test with one
 * account signed up. The screens run with native graphics at a fixed 411 by 891 dp size. The three
 * tests cover a known name (its name and "Member" title), an unknown name (the error view) and
 * following from the profile. In the follow test a second account signs in and the button label
 * changes from "Follow" to "Following".
 */
package com.elbelia.forum.feature.profile;

import org.robolectric.annotation.GraphicsMode;
import unnamed.ScreenTexts;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/** Another user's profile, opened by name as the app's links and lists open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class ProfileActivityTest {

    /**
     * Started in setUp and stopped in tearDown; setUp adds the account that every test opens or
     * follows.
     */
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aProfileOpenedByNameShowsThatUser() throws Exception {
        // The activity comes from its controller after setup.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "bob_2", null)).setup();
        ProfileActivity activity = controller.get();
        AppTestSupport.waitFor(() -> {
            // The name view is null-checked, in case the layout holding it is not yet in place.
            TextView name = activity.findViewById(R.id.txt_username);
            return name != null && "bob_2".contentEquals(name.getText());
        });
        TextView title = activity.findViewById(R.id.txt_user_title);
        // A newly signed-up account shows the "Member" title.
        assertEquals("Member", title.getText().toString());
        // Saves the screen's texts under "profile" once the profile has loaded.
        ScreenTexts.save(activity.getWindow().getDecorView(), "profile");
    }

    @Test
    public void anUnknownNameShowsTheNotFoundView() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "nobody_here", null))
                .setup().get();
        // A name the server does not know makes the error view visible.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.error_view).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void followingFromTheProfileTurnsTheButtonIntoFollowing() throws Exception {
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        // Signing in as the second account makes the opened profile someone else's, which is the
        // case where the follow button is used.
        AppTestSupport.signIn(server, "alice_1", "secret-pass");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "bob_2", null)).setup().get();
        TextView follow = activity.findViewById(R.id.other_txt_follow);
        // Waits for the loaded "Follow" state, so the click acts on the follow state read from the
        // server.
        AppTestSupport.waitFor(() -> "Follow".contentEquals(follow.getText()));
        activity.findViewById(R.id.other_btn_follow).performClick();
        // The label turns to "Following" once the follow has taken effect.
        AppTestSupport.waitFor(() -> "Following".contentEquals(follow.getText()));
    }
}
