/*
 * Unlike the ForumAppTest subclasses, this test starts and stops its own server around each test.
 * The config fixes the screen size, pauses the looper and uses native graphics, so ScreenTexts can
 * read the texts that are drawn. It opens a channel directly, checks that only that channel's
 * threads show with their rank, then switches to compact mode.
 */
package com.elbelia.forum.feature.channel;

import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.Channel;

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
 * The qualifiers fix a 411×891 dp screen, so layout and tap positions do not depend on a default
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelActivityTest {

    /**
     * A new server per test, so one test's changes do not reach the next.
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

    /** A channel picked on the main screen (MainActivity.openChannel) shows its own communities' hot threads. */
    @Test
    public void aChannelShowsTheHotThreadsOfItsCommunities() throws Exception {
        // A channel with id "3". Only threads from its communities should be listed.
        Channel tech = new Channel("3", "Tech", "Computers and gadgets", "#8e24aa", "#6a1b9a", "", true);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class,
                ChannelActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), tech)).setup().get();
        // Waits until the laptop thread is drawn, then returns the screen's texts.
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        ScreenTexts.save(activity.getWindow().getDecorView(), "channel");
        assertTrue(shown.toString(), shown.contains("Tech"));
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
        // This thread is absent, which shows that threads from other channels are filtered out.
        assertFalse(shown.toString(), shown.contains("Road closures after the weekend floods"));
        // "#1" is the rank label drawn in the full layout.
        assertTrue(shown.toString(), shown.contains("#1"));

        // the compact toggle, tapped where it shows, lists the titles without their ranks
        ScreenTexts.tap(activity.getWindow().getDecorView(), activity.findViewById(R.id.compact_selector));
        // Reads the texts again after the tap. The title stays, but the rank label must be gone.
        List<String> compacted = ScreenTexts.of(activity.getWindow().getDecorView());
        assertTrue(compacted.toString(), compacted.contains("Which laptop for programming under 10 million?"));
        assertFalse(compacted.toString(), compacted.contains("#1"));
    }
}
