package com.elbelia.android.editor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import forumserver.ForumServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;

/**
 * The web reply editor. Nothing in the tree opens it (the thread page's reply opens
 * CreatePostActivity), so it is opened by its own intent factory. Its text lives in the editor
 * page, which Robolectric's WebView does not run: the test answers the page's generateBbcode()
 * as the page would, and the reply reaches the server and comes back in the editor's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class EditorActivityTest {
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
    public void theEditorsInsertPostsThePagesTextAsAReply() throws Exception {
        AppTestSupport.signUp(server, "editor_e", "secret-pass", "editor_e@example.com");
        String token = (String) AppTestSupport.signIn(server, "editor_e", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Desk lamps", "message", "Warm or cold light?").get("thread_id");
        Intent intent = EditorActivity.Companion.newIntent(new SimpleThreadCategoryInfo("12", 1, "Computers", "", "",
                threadId, 1), Collections.emptyList(), null, null, null, false, RuntimeEnvironment.getApplication(),
                EditorSource.FROM_THREAD_DETAIL);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();

        Shadows.shadowOf(editor).clickMenuItem(R.id.menu_insert);
        ShadowWebView page = Shadows.shadowOf((WebView) editor.findViewById(R.id.webview));
        assertEquals("generateBbcode();", page.getLastEvaluatedJavascript());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"data\":{\"source_value\":\"Warm, it is kinder at night.\"}}");

        AppTestSupport.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        assertEquals(threadId, Shadows.shadowOf(editor).getResultIntent().getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID"));
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data");
        assertEquals("Warm, it is kinder at night.", ((Map<?, ?>) posts.get(1)).get("text"));
    }
}
