/*
 * Builds EventListActivity from its plain intent against a server started around each test and
 * reads the event titles from the window's views. The first test waits until a known upcoming
 * title appears, then checks which titles are present and which are absent. The second opens the
 * list twice in one test and counts one title each time, so an event repeated on the second
 * opening shows up as a count above one.
 */
package com.elbelia.forum.feature.event.list;

import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.forum.ElbeliaForumApplication;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The event list (EventListActivity: MainActivity.openEvents for a guest, the hub's Events button for a
 * member): the stand-in server's events that are not yet over, an event that has ended left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class EventListScreenTest {
    /**
     * Started in setUp and stopped in tearDown around each test.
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
    public void ongoingAndUpcomingEventsAreListed() throws Exception {
        Activity activity = Robolectric.buildActivity(EventListActivity.class,
                EventListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        // await is given a title to wait for, so the checks below run once that event is shown,
        // and it returns every text on screen.
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Tech talks: building your own keyboard");
        // Each message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Community Gathering 2026"));
        assertTrue(texts.toString(), texts.contains("Tech talks: building your own keyboard"));
        // The event that has ended must be missing even though other events loaded.
        assertFalse(texts.toString(), texts.contains("Lounge meetup at the old harbour"));
    }

    @Test
    public void theSecondEventListShowsEachEventOnce() throws Exception {
        // The second pass opens a new activity in the same test, after the first list has loaded.
        for (int opened = 1; opened <= 2; opened++) {
            FragmentActivity activity = Robolectric.buildActivity(EventListActivity.class,
                    EventListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
            // The first fragment in the manager is taken as the list; the cast fails if another
            // fragment comes first.
            BaseEventListFragment list = (BaseEventListFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // Counting starts only after the presenter stops loading, so a half-loaded list cannot
            // pass.
            AppTestSupport.waitFor(() -> !list.presenter.isLoading());
            List<String> texts = ScreenTexts.of(activity.getWindow().getDecorView());
            // Exactly one copy is required: zero copies fail, and so does a duplicate.
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "Community Gathering 2026"));
        }
    }
}
