package com.elbelia.forum.feature.threadlist.moderationlog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
 * The moderation log as the thread list's moderator menu opens it (ModerationLogActivity.createIntent
 * with the community), after the stand-in's moderator deleted a thread of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ModerationLogActivityTest {
    private ForumServer server;
    private Map<?, ?> login;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        login = AppTestSupport.signIn(server, "moderator", "moderator123");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void theLogShowsTheModeratorsDelete() throws Exception {
        AppTestSupport.post(server, "threads/actions/delete?oauth_token=" + login.get("token"),
                "thread_ids", "1004", "reason", "Asked twice");

        Activity activity = Robolectric.buildActivity(ModerationLogActivity.class,
                ModerationLogActivity.createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", new ArrayList<>()))
                .setup().get();

        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("moderator ")));
    }
}
