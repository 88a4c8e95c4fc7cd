/*
 * Drives the hot-topics collection screen under Robolectric against a forum server that is started
 * before each test and stopped after it. One test opens the active collection and waits until two
 * rows are bound. It checks the fragment presenter's count, compares the two thumbnails' drawn
 * centre pixels, then taps the first card and reads the topic id from the started intent. The
 * other test switches the filter menu to all, recreates the activity through the same controller,
 * and checks that the label and the count are kept. The public static middle samples the colour a
 * view draws.
 */
package com.elbelia.forum.feature.hottopics.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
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
import org.robolectric.android.controller.ActivityController;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * NATIVE graphics mode makes view.draw render real pixels into a bitmap; the thumbnail comparison
 * through middle relies on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class)
public class HotTopicsCollectionActivityTest {

    /**
     * A fresh server per test, so data one test creates is not seen by the next.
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

    /**
     * The "/topic?status=active" link (TopicCollectionRoute) shows a thumbnail per active hot topic
     * (two of the server's four); a tapped thumbnail opens that topic.
     */
    @Test
    public void theActiveCollectionShowsTheActiveTopics() throws Exception {
        HotTopicsCollectionActivity activity = Robolectric.buildActivity(HotTopicsCollectionActivity.class,
                HotTopicsCollectionActivity.newIntent(RuntimeEnvironment.getApplication(), HotTopicStatus.ACTIVE)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the test waits for the second holder before it dereferences either one.
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(activity.getWindow().getDecorView()) != null
                && list.findViewHolderForAdapterPosition(1) != null);
        // The fragment is found by its tag, and presenter.size() is the number of topics it has
        // loaded.
        assertEquals(2, ((HotTopicsCollectionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_HOT_TOPICS")).presenter.size());

        // each card shows its topic's own picture, as wide as the card
        View first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_topic_thumbnail);
        View second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_topic_thumbnail);
        // The pictures can arrive after the rows are bound, so the test waits until the two centre
        // colours differ, which shows that each card drew a picture of its own.
        AppTestSupport.waitFor(() -> middle(first) != middle(second));
        ScreenTexts.save(activity.getWindow().getDecorView(), "hot_topics");
        // A loose check of width: for a list 1080 pixels wide, the thumbnail must be wider than
        // 540.
        assertTrue(first.getWidth() > list.getWidth() / 2);

        first.performClick();
        // getNextStartedActivity takes the intent recorded by the click; it is null if the click
        // started nothing, and the next line would then throw.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("weekend-floods", opened.getStringExtra("com.elbelia.android.extras.EXTRA_TOPIC_ID"));
    }

    /**
     * The filter picked in the list's menu (All: the server's three published topics) stays picked
     * when the screen is made again, as on a rotation.
     */
    @Test
    public void thePickedFilterStaysWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HotTopicsCollectionActivity> controller = Robolectric.buildActivity(HotTopicsCollectionActivity.class,
                HotTopicsCollectionActivity.newIntent(RuntimeEnvironment.getApplication(), HotTopicStatus.ACTIVE)).setup();
        HotTopicsCollectionActivity activity = controller.get();
        // Waiting for the active count of two first means a later count of three can only come
        // from the changed filter.
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(activity.getWindow().getDecorView()) != null
                && topics(activity).presenter.size() == 2);
        activity.findViewById(R.id.filter_text_view).performClick();
        // The shared helper clicks the item in the popup window shown last, so the filter's popup
        // must already be open.
        MyThreadActivityTest.clickShownMenuItem(R.id.menu_all);
        AppTestSupport.waitFor(() -> topics(activity).presenter.size() == 3);

        // recreate() destroys the activity and builds a new one from its saved state, as a
        // configuration change does.
        HotTopicsCollectionActivity recreated = controller.recreate().get();
        assertEquals(activity.getString(R.string.general_label_all),
                ((TextView) recreated.findViewById(R.id.filter_text_view)).getText().toString());
        // The recreated fragment may load its list again, so the count is awaited on the new
        // instance.
        AppTestSupport.waitFor(() -> topics(recreated).presenter.size() == 3);
    }

    private static HotTopicsCollectionFragment topics(HotTopicsCollectionActivity activity) {
        return (HotTopicsCollectionFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOT_TOPICS");
    }

    /** The colour at the middle of a view as it draws. */
    public static int middle(View view) {
        // createBitmap refuses a zero width or height, so a view that is not yet laid out (0 by 0)
        // is drawn into a 1 by 1 bitmap instead.
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // Integer halves pick the centre: on a 300 by 200 bitmap this is pixel (150, 100),
        // returned as a packed ARGB int.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }
}
