/*
 * Runs a reply through the web editor. A new member posts a thread, the router opens it, and the
 * thread page's keyboard tools button starts the editor for a result. The editor's insert menu
 * asks its page for BBCode, but the WebView runs no script here, so the test checks the evaluated
 * script and calls its callback with a JSON answer. The editor then posts that text and finishes
 * with the thread id in its result, and the server's post list is read back to find the reply.
 */
package com.elbelia.android.editor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import forumserver.ForumServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.UriRouter;

/**
 * The web reply editor, which the thread page's reply (the quick-reply bar's keyboard tools) opens while User
 * options' New editor is on, as it is unless turned off (CreatePostTest turns it off). Its text lives in the editor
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
        // The token comes from a separate sign-in after sign-up, and it authorizes posting the
        // thread below.
        String token = (String) AppTestSupport.signIn(server, "editor_e", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Desk lamps", "message", "Warm or cold light?").get("thread_id");
        // A plain activity serves only as the context the router starts from; its next started
        // intent is the thread page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Desk lamps", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        WebView threadPage = thread.findViewById(R.id.webview);
        // The keyboard tools are clicked only after the thread page has loaded its HTML into the
        // WebView.
        AppTestSupport.waitFor(() -> Shadows.shadowOf(threadPage).getLastLoadDataWithBaseURL() != null);
        thread.findViewById(R.id.btn_keyboard_tools).performClick();
        // The editor is started for a result, so it is looked up among the intents started for a
        // result rather than among plain starts.
        Intent intent = Shadows.shadowOf(thread).getNextStartedActivityForResult().intent;
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();

        Shadows.shadowOf(editor).clickMenuItem(R.id.menu_insert);
        ShadowWebView page = Shadows.shadowOf((WebView) editor.findViewById(R.id.webview));
        // The insert action reaches the page only through evaluateJavascript, so the stored
        // callback is the way to feed the editor its answer.
        assertEquals("generateBbcode();", page.getLastEvaluatedJavascript());
        // The answer mimics the page's reply: a JSON object with the text under data.source_value.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"data\":{\"source_value\":\"Warm, it is kinder at night.\"}}");

        AppTestSupport.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        // The result carries the thread id under the app's extra key, so the thread page can tell
        // which thread the reply belongs to.
        assertEquals(threadId, Shadows.shadowOf(editor).getResultIntent().getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID"));
        // The reply is expected as the second post on the first page, after the thread's opening
        // message.
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data");
        assertEquals("Warm, it is kinder at night.", ((Map<?, ?>) posts.get(1)).get("text"));
    }
}
