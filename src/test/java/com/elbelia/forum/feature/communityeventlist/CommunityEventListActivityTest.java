/*
 * Robolectric test that works against a fresh forum server. It signs a user up and in, creates a
 * thread in community "12", and registers an event for that thread starting five days from now. It
 * then opens CommunityEventListActivity through its companion's intent factory. It polls until the
 * event's thread title shows in Compose and its location shows in a classic view.
 */
package com.elbelia.forum.feature.communityeventlist;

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
 * A community's events, opened as the community's thread list opens them (its event list click:
 * CommunityEventListActivity's intent factory), show the server's upcoming event of the community.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityEventListActivityTest {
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
    public void showsTheCommunitysUpcomingEvent() throws Exception {
        AppTestSupport.signUp(server, "host_e", "secret-pass", "host_e@example.com");
        // The token from the sign-in response authorises both posts below.
        String token = (String) AppTestSupport.signIn(server, "host_e", "secret-pass").get("token");
        // The returned thread_id is what ties the event below to this thread.
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Retro computer swap meet", "message", "Bring your old machines.").get("thread_id");
        // Five days ahead in milliseconds: 5 × 24 × 3600 × 1000 = 432,000,000 ms are added to now,
        // so the event is upcoming. It ends 3,600,000 ms, one hour, after it starts.
        long start = System.currentTimeMillis() + 5L * 24 * 3600 * 1000;
        AppTestSupport.post(server, "v3/communities/12/community_events", "oauth_token", token, "thread_id", threadId,
                "start_time", String.valueOf(start), "end_time", String.valueOf(start + 3600 * 1000),
                "location", "Library basement", "contact_person", "Host", "contact_phone", "0812345678",
                "contact_email", "host_e@example.com");

        // The id "12" and the name "Computers" are those of the community the thread and event
        // were posted to, so the list asks for that same community.
        Activity activity = Robolectric.buildActivity(CommunityEventListActivity.class, CommunityEventListActivity.COMPANION
                .createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", false)).setup().get();

        // the title in Compose, the place in the row's TextView
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(activity, "Retro computer swap meet")
                && AppTestSupport.showsText(AppTestSupport.laidOut(activity.getWindow().getDecorView()), "Library basement"));
    }
}
