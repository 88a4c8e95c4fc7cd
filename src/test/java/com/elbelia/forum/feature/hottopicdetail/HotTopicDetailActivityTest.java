package com.elbelia.forum.feature.hottopicdetail;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity;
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

/**
 * A topic tapped in the hot topic collection opens its detail, which lists the server's threads of
 * that topic (those carrying its tags).
 */
@RunWith(RobolectricTestRunner.class)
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
        HotTopicsCollectionActivity collection = Robolectric.buildActivity(HotTopicsCollectionActivity.class,
                HotTopicsCollectionActivity.newIntent(RuntimeEnvironment.getApplication(), HotTopicStatus.ACTIVE)).setup().get();
        RecyclerView list = collection.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(collection.getWindow().getDecorView()) != null
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_topic_thumbnail).performClick();
        Intent opened = Shadows.shadowOf(collection).getNextStartedActivity();

        Activity detail = Robolectric.buildActivity(HotTopicDetailActivity.class, opened).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(
                AppTestSupport.laidOut(detail.getWindow().getDecorView()), "Road closures after the weekend floods"));
        assertFalse(AppTestSupport.showsText(detail.getWindow().getDecorView(), "Which laptop for programming"));
    }
}
