/*
 * Checks the hot topic detail screen against a local forum server, which each test starts and
 * stops. The first test starts from the collection list and follows the intent that tapping a
 * topic starts. The others build the detail screen directly for the "weekend-floods" topic. Each
 * test waits until the floods thread is shown, finds its row by scanning the RecyclerView's
 * children, and checks the intent its title, comment count, more menu or share button starts: its
 * target class and its thread title, post id or link extras.
 */
package com.elbelia.forum.feature.hottopicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity;
import com.elbelia.forum.feature.mythread.MyThreadActivityTest;
import com.elbelia.forum.model.enums.HotTopicStatus;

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
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * A topic tapped in the hot topic collection opens its detail, which lists the server's threads of
 * that topic (those carrying its tags).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class)
public class HotTopicDetailActivityTest {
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
    public void aTappedTopicShowsItsThreads() throws Exception {
        // Opens the collection of ACTIVE topics, the status whose list the first topic is taken
        // from.
        HotTopicsCollectionActivity collection = Robolectric.buildActivity(HotTopicsCollectionActivity.class,
                HotTopicsCollectionActivity.newIntent(RuntimeEnvironment.getApplication(), HotTopicStatus.ACTIVE)).setup().get();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        // Waits until the window has been laid out and the list has bound the row at position 0,
        // because otherwise findViewHolderForAdapterPosition returns null.
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(collection.getWindow().getDecorView()) != null
                && list.findViewHolderForAdapterPosition(0) != null);
        // The click goes to the topic's thumbnail; the intent it starts is read on the next line
        // and built into the detail activity.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_topic_thumbnail).performClick();
        Intent opened = Shadows.shadowOf(collection).getNextStartedActivity();

        Activity detail = Robolectric.buildActivity(HotTopicDetailActivity.class, opened).setup().get();
        // The detail's threads arrive from the server, so the test polls on a laid-out window
        // until the floods thread shows.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(
                AppTestSupport.laidOut(detail.getWindow().getDecorView()), "Road closures after the weekend floods"));
        // A thread from outside the topic's tags must not appear, so the list is filtered by topic
        // and is not the full feed.
        assertFalse(AppTestSupport.showsText(detail.getWindow().getDecorView(), "Which laptop for programming"));
    }

    /** A thread tapped on a topic's page (a "/topic/..." link opens it) opens that thread. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aThreadTappedOnTheTopicPageOpensIt() throws Exception {
        String floods = "Road closures after the weekend floods";
        // Built from the topic slug and a referrer, without going through the collection screen.
        Activity detail = Robolectric.buildActivity(HotTopicDetailActivity.class, HotTopicDetailActivity.createIntent(
                RuntimeEnvironment.getApplication(), "weekend-floods", ElbeliaSectionReferrer.TopicListAll.INSTANCE)).setup().get();
        View root = detail.getWindow().getDecorView();
        ScreenTexts.await(root, floods);
        ScreenTexts.save(root, "hot_topic_detail");
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        TextView title = null;
        // Keeps the last child whose txt_title contains the floods title; children without that
        // view are skipped. If no row matches, title stays null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.txt_title);
            title = t != null && t.getText().toString().contains(floods) ? t : title;
        }
        ScreenTexts.tap(root, title);
        Intent opened = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The thread title travels in the intent as an extra, which identifies the thread that was
        // opened.
        assertEquals(floods, opened.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_TITLE));
    }

    /** A row's comment count opens its thread, not the bookmark's subscription (a guest's login). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRowsCommentCountOpensItsThread() throws Exception {
        String floods = "Road closures after the weekend floods";
        Activity detail = Robolectric.buildActivity(HotTopicDetailActivity.class, HotTopicDetailActivity.createIntent(
                RuntimeEnvironment.getApplication(), "weekend-floods", ElbeliaSectionReferrer.TopicListAll.INSTANCE)).setup().get();
        View root = detail.getWindow().getDecorView();
        ScreenTexts.await(root, floods);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        View row = null;
        // The same scan as in the previous test, but it keeps the whole row, because several of
        // the row's views are clicked later.
        for (int i = 0; i < list.getChildCount(); i++) {
            row = AppTestSupport.showsText(list.getChildAt(i), floods) ? list.getChildAt(i) : row;
        }
        // A direct click on the count; a guest tapping the bookmark would instead be sent to log
        // in, so the thread-detail target proves the two are separate.
        row.findViewById(R.id.txt_comment_count).performClick();
        Intent opened = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(floods, opened.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_TITLE));
    }

    /**
     * A thread row's more menu > Go to last post opens the thread's page at its newest post (not
     * the marketplace page); the row's Share hands the chooser the thread's link.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRowGoesToItsLastPostAndSharesItsLink() throws Exception {
        String floods = "Road closures after the weekend floods";
        Activity detail = Robolectric.buildActivity(HotTopicDetailActivity.class, HotTopicDetailActivity.createIntent(
                RuntimeEnvironment.getApplication(), "weekend-floods", ElbeliaSectionReferrer.TopicListAll.INSTANCE)).setup().get();
        View root = detail.getWindow().getDecorView();
        ScreenTexts.await(root, floods);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            row = AppTestSupport.showsText(list.getChildAt(i), floods) ? list.getChildAt(i) : row;
        }
        ScreenTexts.tap(root, row.findViewById(R.id.img_more));
        // The popup menu opened by the more button is handled by a helper shared from
        // MyThreadActivityTest.
        MyThreadActivityTest.clickShownMenuItem(R.id.menu_go_to_last_post);
        Intent[] opened = new Intent[1];
        // Opening the last post may take a server round-trip before the activity starts, so the
        // test polls for the intent.
        AppTestSupport.waitFor(() -> (opened[0] = Shadows.shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(ThreadDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // the floods thread (1002): its newest post is the member's reply
        assertEquals("5006", opened[0].getStringExtra(ThreadDetailActivity.EXTRA_POST_ID));

        ScreenTexts.tap(root, row.findViewById(R.id.btn_share));
        // Share starts a chooser; the chooser's EXTRA_INTENT holds the actual send intent, which
        // carries the link as EXTRA_TEXT.
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.community.example/thread/1002", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
