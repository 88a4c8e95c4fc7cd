/*
 * A newly signed-up user creates a community, and the test opens its landing screen and reaches
 * the About item through the landing's Compose menu. The test then follows the started intent into
 * the info screen. It checks that the info shows the name, the description, the creator's username
 * and a moderator label. Each step that depends on a network answer or on composition runs inside
 * waitFor, and the view tree is laid out before each read.
 */
package com.elbelia.android.communityinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.CommunityState;

/**
 * The community landing's About menu item (the landing view model turns it into
 * CommunityLandingAction.CommunityInfo, which the navigator opens) shows the community's info with
 * its owner (the user who made it) and its moderators, as the server's thread list answer holds them.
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
        // The token from sign-up authorizes the community creation below, so this new user is the
        // one the info must show as the owner.
        String token = (String) AppTestSupport.signUp(server, "sky_keeper", "secret-pass", "sky_keeper@example.com").get("token");
        Map<?, ?> made = AppTestSupport.post(server, "communities", "oauth_token", token, "name", "Night Sky Watchers",
                "description", "Stars, planets and the odd comet", "channel_id", "2");
        // The whole answer is the assertion message, so a failed creation reports the server's
        // reply.
        assertTrue(made.toString(), made.get("data") instanceof Map);
        // The landing is opened on the created id, so it loads this community rather than a seeded
        // one.
        String id = (String) ((Map<?, ?>) made.get("data")).get("id");
        CommunityLandingActivity landing = Robolectric.buildActivity(CommunityLandingActivity.class,
                CommunityLandingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        // The menu is tapped only after the info state is Success, so the About action has the
        // community's data to carry.
        AppTestSupport.waitFor(() -> landing.viewModel.getCommunityInfoState() instanceof CommunityState.Success);
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, null));
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, "Aboutus"));

        // A one-element array lets the lambda store the intent it finds, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(landing.getWindow().getDecorView());
            // peekNextStartedActivity leaves the intent in the queue, so repeated polls do not
            // lose it before the assertion reads it.
            started[0] = Shadows.shadowOf(landing).peekNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(CommunityInfoActivity.class.getName(), started[0].getComponent().getClassName());

        // The info screen is built from the exact intent the landing started, so it receives the
        // same extras.
        Activity info = Robolectric.buildActivity(CommunityInfoActivity.class, started[0]).setup().get();
        for (String text : new String[] {"Night Sky Watchers", "Stars, planets and the odd comet", "sky_keeper", "moderator"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(info.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(info, text);
            });
        }
    }
}
