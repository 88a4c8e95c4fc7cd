package com.elbelia.forum.feature.hottopics.collections;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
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

import unnamed.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class HotTopicsCollectionActivityTest {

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
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(activity.getWindow().getDecorView()) != null
                && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, ((HotTopicsCollectionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_HOT_TOPICS")).presenter.size());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_topic_thumbnail).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("weekend-floods", opened.getStringExtra("com.elbelia.android.extras.EXTRA_TOPIC_ID"));
    }
}
