/*
 * Tests the saved pages screen against records saved straight into the local database. One record
 * must appear with the text given as its owner id. With twenty-five records, the oldest must
 * appear once the list has been scrolled to its end.
 */
package com.elbelia.forum.feature.mysavedpage;

import forumserver.ForumServer;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import com.elbelia.android.R;

import com.elbelia.forum.ElbeliaForumApplication;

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
import unnamed.Record;
import unnamed.ScreenTexts;

/** The saved pages screen (MainActivity.openSavedPages, the drawer's item): the pages saved in the Forum database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class SavedPagesScreenTest {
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
    public void aSavedPageIsListedWithItsThreadTitle() {
        // The screen is expected to show the value passed to setOwnerId, here a title string, as
        // the row's text.
        new Record.Builder().setThreadId("t1").setOwnerId("Which laptop for coding?").setPageNumber(2)
                .setTimestamp(1000L).build().save();

        Activity activity = Robolectric.buildActivity(MySavedPagesActivity.class,
                MySavedPagesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        // The texts are read straight after setup, with no wait.
        List<String> texts = ScreenTexts.of(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Which laptop for coding?")));
    }

    /** The screen reads 20 pages at a time: scrolling to the end appends the older ones. */
    @Test
    public void theSavedPagesAfterTheFirstTwentyShowWhenTheListIsScrolledToItsEnd() {
        // Timestamps 1000 to 1024 make thread 0 the oldest; with the newest first, the first
        // twenty are threads 24 down to 5, so thread 0 can only come from a later read.
        for (int i = 0; i < 25; i++) {
            new Record.Builder().setThreadId("t" + i).setOwnerId("Saved thread " + i).setPageNumber(1)
                    .setTimestamp(1000L + i).build().save();
        }
        Activity activity = Robolectric.buildActivity(MySavedPagesActivity.class,
                MySavedPagesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        List<String> texts = null;
        // Each 100000-pixel scroll overshoots to the end. The scroll is repeated so that rows
        // appended after one scroll are scrolled past by the next. texts keeps only the last read.
        for (int scroll = 0; scroll < 3; scroll++) {
            list.scrollBy(0, 100000);
            texts = ScreenTexts.of(activity.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Saved thread 0")));
    }
}
