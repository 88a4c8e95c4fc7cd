/*
 * Robolectric tests for the all-topics screen, run against a forum server that is started before
 * each test and stopped after it. The first test opens the community landing for category "26" and
 * waits for its community info to succeed. It then taps "All topics", polls until an activity
 * start is recorded, and checks that the intent targets AllTopicsActivity. Finally it launches
 * that activity from the captured intent and waits for three topic names. The second test builds
 * AllTopicsActivity directly for category "10" and expects the empty-state text.
 */
package com.elbelia.android.alltopics;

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
 * The community landing's all-topics page (CommunityLandingAction.AllTopic, which the landing's
 * navigator turns into AllTopicsActivity) opens the community's topics, which the stand-in server
 * keeps; a community without topics shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class AllTopicsActivityTest {
    /**
     * A fresh server per test, assigned in setUp and released in tearDown.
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
    public void theLandingOpensTheCommunitysTopics() throws Exception {
        CommunityLandingActivity landing = Robolectric.buildActivity(CommunityLandingActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26")).setup().get();
        // Tapping waits until the landing's community info is Success, so the tap follows a loaded
        // state rather than a loading one.
        AppTestSupport.waitFor(() -> landing.viewModel.getCommunityInfoState() instanceof CommunityState.Success);
        AppTestSupport.waitFor(() -> AppTestSupport.composeTap(landing, "All topics"));

        // A one-element array lets the lambda below store the intent, since lambdas may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> {
            // A layout pass runs on each poll before the started activities are inspected.
            AppTestSupport.laidOut(landing.getWindow().getDecorView());
            started[0] = Shadows.shadowOf(landing).peekNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(AllTopicsActivity.class.getName(), started[0].getComponent().getClassName());

        Activity topics = Robolectric.buildActivity(AllTopicsActivity.class, started[0]).setup().get();
        // Each name is awaited in turn; the test checks only that each one appears, not their
        // order.
        for (String text : new String[] {"Landscapes", "Street Photography", "Gear Talk"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(topics.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(topics, text);
            });
        }
    }

    @Test
    public void aCommunityWithoutTopicsShowsTheEmptyState() throws Exception {
        // The intent is built directly instead of through the landing, so this test does not
        // depend on the landing's navigation.
        Activity topics = Robolectric.buildActivity(AllTopicsActivity.class,
                AllTopicsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "10", false)).setup().get();
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(topics.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(topics, "All topics empty");
        });
    }
}
