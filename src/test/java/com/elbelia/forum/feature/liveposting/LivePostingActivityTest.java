/*
 * Opens the live posting screen at a fixed screen size against a per-test server. It asserts that
 * a known thread title appears among the texts drawn on screen.
 */
package com.elbelia.forum.feature.liveposting;

import static org.junit.Assert.assertTrue;

import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The qualifiers fix the screen at 411 by 891 dp, so the same rows fit on each run. In PAUSED
 * looper mode, posted main-thread tasks run only when the looper is advanced, not when they are
 * posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class LivePostingActivityTest {

    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /** The live posting screen (MainActivity's and the profile's menu) lists the threads with the latest posts. */
    @Test
    public void theLivePostingListShowsTheLatestThreads() throws Exception {
        LivePostingActivity activity = Robolectric.buildActivity(LivePostingActivity.class,
                LivePostingActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // await returns the screen's texts once the title appears, and the assertion prints them
        // all if it does not.
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
    }
}
