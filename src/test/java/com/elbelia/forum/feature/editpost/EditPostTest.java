/*
 * Exercises post editing from a thread page against a ForumServer started before each test.
 * Threads and posts are created straight on the server with AppTestSupport.post, the thread page
 * is opened through UriRouter from a bare activity, and awaitPage polls the HTML last loaded into
 * its WebView. openEditor calls the page's JavaScript bridge as the page script would, and returns
 * the EditPostActivity intent started for a result. The tests then fill the form, send through the
 * menu, and check the stored post or thread title, the returned result, or the error shown.
 */
package com.elbelia.forum.feature.editpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.thread.detail.JsObject;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.UriRouter;

/**
 * Editing a post from the thread page: a post's edit menu (the page's script calls its bridge,
 * JsObject.onEditPostClicked) opens EditPostActivity with the post's text; the send button sends the edit
 * (ForumThreadService.editPost) and the thread page shows the edited post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class EditPostTest {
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
    public void anEditedPostReachesTheServerAndTheThread() throws Exception {
        AppTestSupport.signUp(server, "editor_e", "secret-pass", "editor_e@example.com");
        // The token from the sign-in answer is used to create the thread and reply directly on the
        // server.
        String token = (String) AppTestSupport.signIn(server, "editor_e", "secret-pass").get("token");
        String threadId = newThread(token, "Coffee grinders", "Burr or blade for espresso?");
        String postId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", token,
                "thread_id", threadId, "title", "", "message", "Blade grinders are fine.").get("post_id");
        // openThread returns only once the reply's text is in the page, so the post is on the page
        // before its edit menu is used.
        Activity thread = openThread(threadId, "Coffee grinders", "Blade grinders are fine.");

        Intent started = openEditor(thread, postId);
        Activity edit = Robolectric.buildActivity(EditPostActivity.class, started).setup().get();
        EditText draft = edit.findViewById(R.id.txt_draft);
        // The form opens prefilled with the post's current text.
        assertEquals("Blade grinders are fine.", draft.getText().toString());
        draft.setText("Blade grinders are fine for drip, not for espresso.");
        ((EditText) edit.findViewById(R.id.txt_reason)).setText("more precise");
        // clickMenuItem passes the send item to the activity as a tap on the menu would.
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);
        AppTestSupport.waitFor(edit::isFinishing);

        ShadowActivity shadowEdit = Shadows.shadowOf(edit);
        assertEquals(Activity.RESULT_OK, shadowEdit.getResultCode());
        // The result carries the edited post's id under this extra key.
        assertEquals(postId, shadowEdit.getResultIntent().getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID"));
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data");
        // Index 1 is the reply, since index 0 of the first page holds the thread's opening post,
        // as the retitle test reads it.
        assertEquals("Blade grinders are fine for drip, not for espresso.", ((Map<?, ?>) posts.get(1)).get("text"));

        // Robolectric does not deliver results by itself, so the thread page is handed RESULT_OK
        // with the edit's result intent, then polled for the new text.
        Shadows.shadowOf(thread).receiveResult(started, Activity.RESULT_OK, shadowEdit.getResultIntent());
        String page = awaitPage(thread, "not for espresso.");
        assertTrue(page, page.contains("Blade grinders are fine for drip, not for espresso."));
    }

    /** Another member's post: the server refuses the edit and the form shows its message. */
    @Test
    public void anotherMembersPostIsRefused() throws Exception {
        AppTestSupport.signUp(server, "owner_o", "secret-pass", "owner_o@example.com");
        AppTestSupport.signUp(server, "other_x", "secret-pass", "other_x@example.com");
        String owner = (String) AppTestSupport.signIn(server, "owner_o", "secret-pass").get("token");
        String threadId = newThread(owner, "Tea kettles", "Gooseneck or not?");
        String postId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", owner,
                "thread_id", threadId, "title", "", "message", "Gooseneck, for pour-over.").get("post_id");
        // The app is now signed in as other_x, while the post was written with the owner's token.
        AppTestSupport.signIn(server, "other_x", "secret-pass");
        Activity thread = openThread(threadId, "Tea kettles", "Gooseneck, for pour-over.");

        Activity edit = Robolectric.buildActivity(EditPostActivity.class, openEditor(thread, postId)).setup().get();
        ((EditText) edit.findViewById(R.id.txt_draft)).setText("Any kettle will do.");
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);

        ScreenTexts.await(edit.getWindow().getDecorView(), "You can only edit your own posts");
        // The stored reply keeps its old text after the refused edit.
        assertEquals("Gooseneck, for pour-over.", ((Map<?, ?>) ((List<?>) AppTestSupport.get(server,
                "threads/" + threadId + "/posts?page=1&limit=20").get("data")).get(1)).get("text"));
    }

    /** The thread's opening post opens the thread's edit form: its new title reaches the server. */
    @Test
    public void anOpeningPostsEditRetitlesTheThread() throws Exception {
        AppTestSupport.signUp(server, "starter_s", "secret-pass", "starter_s@example.com");
        String token = (String) AppTestSupport.signIn(server, "starter_s", "secret-pass").get("token");
        String threadId = newThread(token, "Monitor arms", "Gas spring or mechanical?");
        Activity thread = openThread(threadId, "Monitor arms", "Gas spring or mechanical?");
        // The opening post is the first item on page 1; its id opens the form that also shows the
        // thread's title.
        String firstPostId = (String) ((Map<?, ?>) ((List<?>) AppTestSupport.get(server,
                "threads/" + threadId + "/posts?page=1&limit=20").get("data")).get(0)).get("post_id");

        Activity edit = Robolectric.buildActivity(EditPostActivity.class, openEditor(thread, firstPostId)).setup().get();
        EditText title = edit.findViewById(R.id.txt_title);
        assertEquals("Monitor arms", title.getText().toString());
        title.setText("Monitor arms for wide screens");
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_send);
        AppTestSupport.waitFor(edit::isFinishing);

        // The title is read from the thread's own record, not from its posts.
        assertEquals("Monitor arms for wide screens",
                ((Map<?, ?>) AppTestSupport.get(server, "threads/" + threadId).get("data")).get("title"));
    }

    private String newThread(String token, String title, String message) throws Exception {
        // Creates the thread on the server with the given token and returns the id from the
        // answer.
        return (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", title, "message", message).get("thread_id");
    }

    private static Activity openThread(String threadId, String title, String text) throws Exception {
        // A plain Activity serves only as the context UriRouter starts from; its started intent is
        // then used to build the real ThreadDetailActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, title, null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        awaitPage(thread, text);
        return thread;
    }

    /** The post's edit menu, as the page's script calls its bridge: the edit form the page starts. */
    private static Intent openEditor(Activity thread, String postId) {
        // The bridge is the object registered on the WebView under "jsInterface", cast to JsObject
        // so its edit callback can be called directly.
        JsObject bridge = (JsObject) Shadows.shadowOf((WebView) thread.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
        bridge.onEditPostClicked(postId);
        // Runs what the bridge posted to the main thread before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Only the intent is kept from the request; the same object is later passed to
        // receiveResult to match it.
        Intent started = Shadows.shadowOf(thread).getNextStartedActivityForResult().intent;
        assertEquals(EditPostActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The HTML last written into the thread's web view, once it holds the text. */
    private static String awaitPage(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String html = "";
        // Up to 200 rounds of 50 ms, about ten seconds; it stops early once the HTML contains the
        // text, and otherwise returns the last loaded HTML, or an empty string if none was loaded,
        // for the caller to assert on.
        for (int i = 0; i < 200 && !html.contains(text); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            html = last == null ? "" : last.data;
        }
        return html;
    }
}
