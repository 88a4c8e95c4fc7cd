/*
 * Opens the private-message folder menu for an account signed up and signed in during the test,
 * against a forum server started per test. The test passes once the Compose content shows "0 /
 * 50", the count the test name calls the capacity the server allows, for a new account with no
 * messages.
 */
package com.elbelia.forum.feature.privatemessage;

import com.elbelia.forum.ElbeliaForumApplication;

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

/** The private-message folders, opened as the profile's messages button opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class PrivateMessageMenuActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so the new account has no messages in this test.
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
    public void theFoldersShowTheCapacityTheServerAllows() throws Exception {
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signIn(server, "bob_2", "other-pass");
        PrivateMessageMenuActivity activity = Robolectric.buildActivity(PrivateMessageMenuActivity.class,
                PrivateMessageMenuActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // waitFor is the whole check: the test passes only if the text appears in the Compose
        // content.
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(activity, "0 / 50"));
    }
}
