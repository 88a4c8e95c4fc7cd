package com.elbelia.android.communityinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.CommunityState;

/**
 * The community landing's About menu item (the landing view model turns it into
 * CommunityLandingAction.CommunityInfo, which the navigator opens) shows the community's info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityInfoActivityTest {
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
    public void theLandingsAboutOpensTheCommunityInfo() throws Exception {
        CommunityLandingActivity landing = Robolectric.buildActivity(CommunityLandingActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26")).setup().get();
        AppTestSupport.waitFor(() -> landing.viewModel.getCommunityInfoState() instanceof CommunityState.Success);
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, null));
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, "Aboutus title"));

        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(landing.getWindow().getDecorView());
            started[0] = Shadows.shadowOf(landing).peekNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(CommunityInfoActivity.class.getName(), started[0].getComponent().getClassName());

        Activity info = Robolectric.buildActivity(CommunityInfoActivity.class, started[0]).setup().get();
        for (String text : new String[] {"Photography Club", "Share your shots and get feedback"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(info.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(info, text);
            });
        }
    }
}
