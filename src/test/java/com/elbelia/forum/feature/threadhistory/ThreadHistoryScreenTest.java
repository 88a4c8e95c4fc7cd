/*
 * Drives the reading-history screen under Robolectric against a local forum server started and
 * stopped around each test. Each test saves a ThreadHistoryEntry into the database directly, opens
 * ThreadHistoryActivity the way the drawer does and waits for the row's title to show. It then
 * checks one row action: the plain listing, the go-to-last-post request that needs the server, or
 * a confirmed delete that must empty the table.
 */
package com.elbelia.forum.feature.threadhistory;

import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raizlabs.android.dbflow.sql.language.Select;


import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.ThreadHistoryEntry;

/**
 * The reading history as the drawer opens it (MainActivity: ThreadHistoryActivity.newIntent with the
 * "burger menu" referrer): the visits kept in the Structured database, read through ForumThreadService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadHistoryScreenTest {
    /**
     * A fresh server per test; setUp starts it and tearDown stops it.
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
    public void aVisitedThreadIsListed() throws Exception {
        // Saved before the activity is built, so the screen's first load already finds the visit.
        new ThreadHistoryEntry(System.currentTimeMillis(), "t1", "Jual motor bekas", "u1", "budi",
                "c1", "Otomotif", "ch1", "Jual Beli", "https://example.invalid/t1", "", false).save();

        Activity activity = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();

        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Jual motor bekas");
        assertTrue(texts.toString(), texts.contains("Jual motor bekas"));
    }

    /**
     * "Go to last post" of a row (GoToLastPostDialogFragment) asks the server for the thread's
     * last post and opens the thread screen at it.
     */
    @Test
    public void goToLastPostOpensTheThreadAtItsNewestPost() throws Exception {
        new ThreadHistoryEntry(System.currentTimeMillis(), "1004", "Which laptop for programming under 10 million?",
                "u2", "member", "12", "Computers", "3", "Tech", "https://example.invalid/1004", "", false).save();
        Activity activity = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();
        ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop");

        // What the row menu's item does (onThreadMenuItemClick: menu_go_to_last_post).
        ThreadHistoryFragment fragment = (ThreadHistoryFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("THREAD_HISTORY_FRAGMENT_TAG");
        // The seeded visit is read from entry 1 of the view model's history, after the header
        // entry.
        ThreadHistoryState.Content2 row = (ThreadHistoryState.Content2) fragment.getViewModel().getHistory().getValue().get(1);
        // Calls the handler that the row menu's item reaches, without opening the popup.
        fragment.requestGoToLastPost(row.getThreadHistory().getThread());

        Intent started = null;
        // The last post has to come back from the server, so the test polls up to 100 times, 50 ms
        // apart, about five seconds in all, idling the main looper each time until an intent has
        // been started.
        for (int i = 0; i < 100 && started == null; i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ThreadDetailActivity.class.getName(), started.getComponent().getClassName());
        // the seeded thread's newest post: forum_team's reply (post ids start at 5000, one per post)
        assertEquals("5009", started.getStringExtra(ThreadDetailActivity.EXTRA_POST_ID));
        // The thread screen is built from that intent to check that it takes the thread's title.
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, started).setup().get();
        assertEquals("Which laptop for programming under 10 million?",
                ((AppCompatActivity) thread).getSupportActionBar().getTitle().toString());
    }

    /** Delete from a row's menu, confirmed in the dialog: the visit leaves the list and the database. */
    @Test
    public void aDeletedVisitIsGoneFromTheDatabase() throws Exception {
        new ThreadHistoryEntry(System.currentTimeMillis(), "t7", "Resep rendang", "u1", "budi",
                "c2", "Kuliner", "ch2", "Food", "https://example.invalid/t7", "", false).save();
        Activity activity = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();
        ScreenTexts.await(activity.getWindow().getDecorView(), "Resep rendang");

        // the generated layouts give the list no height: lay out the visit's row (after the header)
        RecyclerView list = activity.findViewById(com.elbelia.android.R.id.recycler_view);
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewById returns the first img_more in the laid-out list, which is the seeded
        // visit's row since it is the only visit.
        list.findViewById(com.elbelia.android.R.id.img_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called with the delete item, as a tap on it would, which brings
        // up the confirmation dialog.
        Shadows.shadowOf(menu).getOnMenuItemClickListener()
                .onMenuItemClick(menu.getMenu().findItem(com.elbelia.android.R.id.menu_delete_history));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The delete finishes asynchronously, so the test polls for at most about five seconds
        // until the title leaves the screen.
        for (int i = 0; i < 100 && ScreenTexts.of(activity.getWindow().getDecorView()).contains("Resep rendang"); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(ScreenTexts.of(activity.getWindow().getDecorView()).contains("Resep rendang"));
        // Only one entry was saved, so an empty table shows the delete reached the database and
        // not just the list.
        assertTrue(new Select().from(ThreadHistoryEntry.class).queryList().isEmpty());
    }
}
