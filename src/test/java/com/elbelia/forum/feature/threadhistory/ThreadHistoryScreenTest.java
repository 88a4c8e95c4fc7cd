package com.elbelia.forum.feature.threadhistory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import unnamed.AppUnderTest;
import unnamed.ScreenTexts;
import unnamed.ThreadHistoryEntry;

/**
 * The reading history as the drawer opens it (MainActivity: ThreadHistoryActivity.newIntent with the
 * "burger menu" referrer): the visits kept in the Structured database, read through ForumThreadService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadHistoryScreenTest {
    private final AppUnderTest app = new AppUnderTest();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVisitedThreadIsListed() throws Exception {
        new ThreadHistoryEntry(System.currentTimeMillis(), "t1", "Jual motor bekas", "u1", "budi",
                "c1", "Otomotif", "ch1", "Jual Beli", "https://example.invalid/t1", "", false).save();

        Activity activity = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();

        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Jual motor bekas");
        assertTrue(texts.toString(), texts.contains("Jual motor bekas"));
    }
}
