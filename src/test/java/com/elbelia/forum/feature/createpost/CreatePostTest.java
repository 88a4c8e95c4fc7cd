/*
 * Robolectric test of replying from a thread page. It turns the new editor off in shared
 * preferences, creates a user and a thread on a fresh server, and opens the thread through
 * UriRouter. It then drives ThreadDetailActivity and the reply form that the page starts for
 * result. awaitPage polls the web view's last loaded HTML. The reply's result is fed back to the
 * thread page by hand, and the test checks both the server's posts and the updated page.
 */
package com.elbelia.forum.feature.createpost;

import org.robolectric.annotation.GraphicsMode;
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
 * Replying from the thread page: with User options' New editor off, the quick reply bar's advanced reply opens the
 * reply form (CreatePostActivity) with the bar's draft; an empty reply shows the form's own message, a reply
 * is sent (ForumThreadService.createPostObservable) and the thread page shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CreatePostTest {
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
    public void aReplyFromTheThreadPageReachesTheServer() throws Exception {
        // User options' New editor off (PreferenceSessionStorage's PREF_USE_NEW_EDITOR): the reply form, not the web editor
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kaskuspref", 0).edit()
                .putBoolean("PREF_USE_NEW_EDITOR", false).commit();
        AppTestSupport.signUp(server, "replier_r", "secret-pass", "replier_r@example.com");
        String token = (String) AppTestSupport.signIn(server, "replier_r", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Fountain pens", "message", "Which nib for daily notes?").get("thread_id");
        // A bare Activity serves as the launcher, so the intent UriRouter starts can be captured
        // from its shadow and used to build the thread page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Fountain pens", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        // Waiting for the opening post's text confirms the page HTML has loaded before the draft
        // is typed.
        awaitPage(thread, "Which nib for daily notes?");

        ((EditText) thread.findViewById(R.id.txt_draft)).setText("A fine nib");
        // This button starts the reply form for result. The intent is therefore read with
        // getNextStartedActivityForResult and later given back through receiveResult.
        thread.findViewById(R.id.btn_keyboard_tools).performClick();
        Intent started = Shadows.shadowOf(thread).getNextStartedActivityForResult().intent;
        assertEquals(CreatePostActivity.class.getName(), started.getComponent().getClassName());
        Activity reply = Robolectric.buildActivity(CreatePostActivity.class, started).setup().get();
        EditText content = reply.findViewById(R.id.txt_draft);
        assertEquals("A fine nib", content.getText().toString());
        ScreenTexts.save(reply.getWindow().getDecorView(), "reply");

        // The empty case comes first: the send is refused, the form shows its message and stays
        // open for the real reply below.
        content.setText("");
        Shadows.shadowOf(reply).clickMenuItem(R.id.menu_send);
        ScreenTexts.await(reply.getWindow().getDecorView(), "Content is empty");

        content.setText("A fine nib, it dries fast on cheap paper.");
        Shadows.shadowOf(reply).clickMenuItem(R.id.menu_send);
        // The send is asynchronous, so the test polls until the form is finishing before it reads
        // the result code.
        AppTestSupport.waitFor(reply::isFinishing);
        ShadowActivity shadowReply = Shadows.shadowOf(reply);
        assertEquals(Activity.RESULT_OK, shadowReply.getResultCode());
        // Index 1 is the reply, because index 0 on the first page is the thread's opening post.
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data");
        assertEquals("A fine nib, it dries fast on cheap paper.", ((Map<?, ?>) posts.get(1)).get("text"));

        // Robolectric does not deliver results by itself. Passing the form's result intent to the
        // thread page stands for its return.
        Shadows.shadowOf(thread).receiveResult(started, Activity.RESULT_OK, shadowReply.getResultIntent());
        String page = awaitPage(thread, "it dries fast");
        assertTrue(page, page.contains("A fine nib, it dries fast on cheap paper."));
        // After the reply is delivered, the quick reply bar's draft is expected to be empty.
        assertEquals("", ((EditText) thread.findViewById(R.id.txt_draft)).getText().toString());
    }

    /** The HTML last written into the thread's web view, once it holds the text. */
    private static String awaitPage(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String html = "";
        // The loop makes up to 200 tries 50 ms apart, about 10 seconds in all, and idles the main
        // looper each time so posted UI work runs. It returns the last HTML seen even if the text
        // never appeared, and the caller's assertion then reports it.
        for (int i = 0; i < 200 && !html.contains(text); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            // When nothing has been loaded yet the value is an empty string, which keeps the loop
            // going.
            html = last == null ? "" : last.data;
        }
        return html;
    }
}
