package com.elbelia.forum.feature.profile;

import com.elbelia.forum.ElbeliaForumApplication;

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

import unnamed.AppTestSupport;

/** The "about" page of a profile, opened by user id as the profile's about button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class FullProfileActivityTest {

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
    public void theFullProfileShowsTheUsersDetails() throws Exception {
        Map<?, ?> bob = AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        FullProfileActivity activity = Robolectric.buildActivity(FullProfileActivity.class,
                FullProfileActivity.createIntent(RuntimeEnvironment.getApplication(), (String) bob.get("userid")))
                .setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(activity.getWindow().getDecorView(), "bob_2")
                && AppTestSupport.showsText(activity.getWindow().getDecorView(), "Member"));
    }
}
