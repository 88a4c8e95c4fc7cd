/*
 * Opens the community index screen against a fresh test server and waits until each of three named
 * communities has appeared in its Compose content.
 */
package com.elbelia.android.communityindex;

import android.app.Activity;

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

/**
 * The community index (MainActivity.openAllCommunities, UriRouter's all-communities route): every
 * community of the stand-in server, from its full list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityIndexActivityTest {
    /**
     * A new server is started before and stopped after each test, so no state carries over from
     * one test to the next.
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
    public void everyCommunityIsListed() throws Exception {
        Activity activity = Robolectric.buildActivity(CommunityIndexActivity.class,
                CommunityIndexActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();

        // Each name is waited for separately, so the test passes once every name has shown at some
        // point. laidOut runs inside the wait, so every retry reads a freshly laid-out tree.
        for (String name : new String[] {"The Lounge", "Local News", "Computers"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(activity.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(activity, name);
            });
        }
    }
}
