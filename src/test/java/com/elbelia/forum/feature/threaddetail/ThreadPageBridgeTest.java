/*
 * Opens seeded threads 1001 and 1004 from a local forum server, one server per test, and calls the
 * thread page's JsObject bridge in place of the page script. Each test then checks which screen or
 * fragment the call opened, what the reply draft holds, or what the server stored. openThread
 * routes a plain activity to the thread through UriRouter and waits for the page to hold given
 * text. nextStarted drains the main looper once and checks the class of the started screen.
 * awaitPage polls the last HTML loaded into the web view.
 */
package com.elbelia.forum.feature.threaddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.poll.VotePollActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.thread.detail.JsObject;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ImageZoomDialogFragment;
import unnamed.UriRouter;

/**
 * The thread page's script bridge (JsObject, registered on the page's web view): Robolectric's web
 * view runs no script, so the test calls the bridge as the page's script does and checks what opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadPageBridgeTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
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

    /** A post's report menu, its poster, a picture, a similar thread and the thread's poll open their screens (the edit menu: EditPostTest). */
    @Test
    public void thePagesMenusOpenTheirScreens() throws Exception {
        AppTestSupport.signUp(server, "bridge_b", "secret-pass", "bridge_b@example.com");
        String token = (String) AppTestSupport.signIn(server, "bridge_b", "secret-pass").get("token");
        // Attaches a three-option poll to thread 1004; true means the server accepted it.
        assertTrue(server.addPoll("1004", "Which OS do you code on?", "Linux", "macOS", "Windows"));
        String postId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", token,
                "thread_id", "1004", "title", "", "message", "A used ThinkPad does it.").get("post_id");
        Activity thread = openThread("1004", "A used ThinkPad does it.");
        JsObject bridge = bridgeOf(thread);

        bridge.onReportMenuClicked(postId);
        // The report screen receives the post id under the reported-id extra.
        assertEquals(postId, nextStarted(thread, ReportActivity.class).getStringExtra("com.elbelia.android.extras.EXTRA_REPORTED_ID"));

        // The first entry of the thread's first post page is the starter post; its post_userid is
        // passed as the poster.
        Map<?, ?> starter = (Map<?, ?>) ((List<?>) AppTestSupport.get(server, "threads/1004/posts?page=1&limit=20").get("data")).get(0);
        bridge.onPosterClicked((String) starter.get("post_userid"));
        nextStarted(thread, ProfileActivity.class);

        bridge.onImageClicked(server.baseUrl() + "images/grinder.png");
        // Drains the main looper so the zoom dialog's fragment transaction is committed before the
        // lookup.
        ShadowLooper.idleMainLooper();
        // The zoom dialog is a child of the thread detail fragment, so it is looked up in that
        // fragment's child manager, not the activity's.
        Fragment page = ((FragmentActivity) thread).getSupportFragmentManager().findFragmentByTag("THREAD_DETAIL_FRAGMENT_TAG");
        assertTrue(page.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_ZOOM_IMAGE_DIALOG") instanceof ImageZoomDialogFragment);

        bridge.onUserSimilarThreadClicked("1001", "What are you drinking this morning?");
        // A similar thread opens another ThreadDetailActivity whose thread id extra is 1001.
        assertEquals("1001", nextStarted(thread, ThreadDetailActivity.class).getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID));

        bridge.onVotePollClicked();
        Activity vote = Robolectric.buildActivity(VotePollActivity.class, nextStarted(thread, VotePollActivity.class)).setup().get();
        // The vote screen writes its form into a web view, so its HTML is polled until an option
        // label appears, and then checked for the question.
        String form = awaitPage(vote, "macOS");
        assertTrue(form, form.contains("Which OS do you code on?"));
    }

    /** A post's reply menu quotes the post in the reply draft; the sent reply carries the quote. */
    @Test
    public void aRepliedPostIsQuotedInTheSentReply() throws Exception {
        AppTestSupport.signUp(server, "quoted_q", "secret-pass", "quoted_q@example.com");
        AppTestSupport.signUp(server, "reply_r", "secret-pass", "reply_r@example.com");
        String quoted = (String) AppTestSupport.signIn(server, "quoted_q", "secret-pass").get("token");
        String postId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", quoted,
                "thread_id", "1004", "title", "", "message", "Any laptop with 16 GB.").get("post_id");
        AppTestSupport.signIn(server, "reply_r", "secret-pass");
        Activity thread = openThread("1004", "Any laptop with 16 GB.");

        // The reply menu's call takes the post id and the poster's name; the draft then starts
        // with a quote tag.
        bridgeOf(thread).replyPost(postId, "quoted_q");
        ShadowLooper.idleMainLooper();
        EditText draft = thread.findViewById(R.id.txt_draft);
        // Quote format: the poster's name and the post id after quote=, separated by a semicolon,
        // wrapping the quoted text.
        String quote = "[quote=quoted_q;" + postId + "]Any laptop with 16 GB.[/quote]";
        // startsWith leaves room for text after the quote. The sent text below shows it: the
        // quote, a blank line, then the typed words.
        assertTrue(draft.getText().toString(), draft.getText().toString().startsWith(quote));
        draft.append("Agreed, 16 GB is plenty.");
        thread.findViewById(R.id.img_send).performClick();

        awaitPage(thread, "Agreed, 16 GB is plenty.");
        // With limit 50 every post of the thread fits on one page, so the last entry is the reply
        // just sent.
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/1004/posts?page=1&limit=50").get("data");
        assertEquals(quote + "\n\nAgreed, 16 GB is plenty.", ((Map<?, ?>) posts.get(posts.size() - 1)).get("text"));
    }

    /** The first post's tag, which thread_detail.js binds to onTagClicked with its text, opens the search for it. */
    @Test
    public void aTagOpensItsSearch() throws Exception {
        Activity thread = openThread("1001", "<div class=\"tag\">coffee</div>");
        // Reads the bundled script from the assets: since no script runs, this checks that the tag
        // and suggest controls are bound to the bridge methods this test calls.
        try (java.io.InputStream in = thread.getAssets().open("html/js/thread_detail.js")) {
            String script = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(script.contains("on('.thread-tags .tag', function (el) { jsInterface.onTagClicked(el.textContent); });"));
            assertTrue(script.contains("on('.thread-tags .suggest-edit', function () { jsInterface.onSuggestTagClicked(); });"));
        }
        bridgeOf(thread).onTagClicked("coffee");
        assertEquals("coffee", nextStarted(thread, SearchListActivity.class).getStringExtra("com.elbelia.android.extras.EXTRA_QUERY"));
    }

    /** The title's footer shows the thread's views and replies (the seeded coffee thread: 85 views, 2 replies). */
    @Test
    public void theFooterShowsTheThreadsCounts() throws Exception {
        // openThread has already waited for the footer; awaitPage returns that HTML.
        String page = awaitPage(openThread("1001", "thread-footer"), "thread-footer");
        assertTrue(page, page.contains("<span class=\"views\"><i></i>85</span><span class=\"replies\"><i></i>2</span>"));
    }

    private static Activity openThread(String threadId, String text) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        awaitPage(thread, text);
        return thread;
    }

    private static JsObject bridgeOf(Activity thread) {
        return (JsObject) Shadows.shadowOf((WebView) thread.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
    }

    /** The screen that the bridge's call (posted to the main thread) started. */
    private static Intent nextStarted(Activity from, Class<?> screen) {
        // Drains the main looper once, without polling, so the bridge's start must already be
        // queued when this runs.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Polls up to 200 times, 50 ms apart, which is about ten seconds, and drains the main looper
     * each round. It returns the last HTML even if the text never appeared, so the callers' own
     * asserts decide the outcome.
     */
    private static String awaitPage(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String html = "";
        for (int i = 0; i < 200 && !html.contains(text); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            html = last == null ? "" : last.data;
        }
        return html;
    }
}
