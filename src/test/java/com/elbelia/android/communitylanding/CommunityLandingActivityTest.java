package com.elbelia.android.communitylanding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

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
 * The community landing, opened as MainActivity opens a community (its category intent), shows
 * the stand-in server's community.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityLandingActivityTest {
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
    public void showsTheServersCommunity() throws Exception {
        Intent intent = MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26");
        assertEquals(CommunityLandingActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CommunityLandingActivity.class, intent).setup().get();

        for (String text : new String[] {"Photography Club", "Share your shots and get feedback"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(activity.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(activity, text);
            });
        }
    }
}
