/*
 * Drives the thread screen under Robolectric against a local forum server that each test starts
 * and stops. Each test seeds users, threads and posts through the server's API. It then opens
 * ThreadDetailActivity from the intent that the history list, the quoted-post list or UriRouter
 * starts, and reads what the screen loaded into its web view. Robolectric only records started
 * intents, so each test takes the next started intent from the launching activity's shadow and
 * builds the thread activity from it. Server work finishes off the main thread, so waits sleep and
 * idle the main looper until the expected text appears.
 */
package com.elbelia.forum.feature.threaddetail;

import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.quotedpost.QuotedPostListActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity;

import forumserver.ForumServer;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.ThreadHistoryEntry;
import unnamed.UriRouter;

/**
 * The thread page (ThreadDetailActivity and its ThreadDetailFragment), opened as the reading history
 * opens a visited thread: the server's posts are shown eight to a page, and the bottom page
 * navigation turns to the next page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class ThreadPageTest {
    /**
     * A fresh server per test, so the users, threads and posts one test seeds never reach another.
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

    @Test
    public void aThreadIsReadPageByPage() throws Exception {
        AppTestSupport.signUp(server, "reader_t", "secret-pass", "reader_t@example.com");
        // The sign-in answer's token authorizes the thread and post calls below.
        String token = (String) AppTestSupport.signIn(server, "reader_t", "secret-pass").get("token");
        Map<?, ?> created = AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Mechanical keyboards: which switches?", "message", "Linear, tactile or clicky? Share yours.");
        String threadId = (String) created.get("thread_id");
        // Nine replies plus the opening post make ten posts. At eight a page, page one holds the
        // opening post and replies 1 to 7, and page two holds replies 8 and 9.
        for (int i = 1; i <= 9; i++) {
            AppTestSupport.post(server, "v1/forum_post", "oauth_token", token, "thread_id", threadId,
                    "title", "", "message", "Reply number " + i + " here");
        }
        // The visit is saved straight into the history before the history screen is built, so its
        // first load already finds the row to open.
        new ThreadHistoryEntry(System.currentTimeMillis(), threadId, "Mechanical keyboards: which switches?", "u1",
                "reader_t", "12", "Computers", "3", "Tech", "https://example.invalid/" + threadId, "", false).save();

        // the history row opens the thread (ThreadHistoryFragment.onThreadClick)
        Activity history = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();
        ScreenTexts.await(history.getWindow().getDecorView(), "Mechanical keyboards");
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Position 1 is the first visit row after the list's header.
        list.scrollToPosition(1);
        // The list gets an exact 1080 by 1920 size and is laid out by hand; without a layout pass
        // findViewHolderForAdapterPosition finds no holder and there is no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click only records the intent; it is checked to name ThreadDetailActivity and then
        // used to build that activity.
        Intent started = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), started.getComponent().getClassName());

        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, started).setup().get();
        // Reply 7 is the last post of page one, so waiting for it means the whole first page has
        // loaded.
        String page1 = awaitPage(thread, "Reply number 7 here");
        ScreenTexts.save(thread.getWindow().getDecorView(), "thread_page");
        assertTrue(page1, page1.contains("Linear, tactile or clicky? Share yours."));
        // Reply 8 would be the ninth post, which belongs to page two.
        assertFalse(page1, page1.contains("Reply number 8 here"));
        assertEquals("Mechanical keyboards: which switches?",
                ((AppCompatActivity) thread).getSupportActionBar().getTitle().toString());

        // the page bar lies under the page, where a finger reaches it
        View pageBar = thread.findViewById(R.id.bottom_page_navigation);
        // Compares the on-screen rectangles of the web view and the page bar; any overlap means
        // the bar covers part of the page.
        assertFalse(android.graphics.Rect.intersects(ScreenTexts.bounds(thread.findViewById(R.id.webview)),
                ScreenTexts.bounds(pageBar)));
        ScreenTexts.tap(thread.getWindow().getDecorView(), thread.findViewById(R.id.imb_to_next_page));
        // Reply 9 is the last post, so its arrival marks page two as loaded; the opening post must
        // then be gone from the HTML.
        String page2 = awaitPage(thread, "Reply number 9 here");
        assertTrue(page2, page2.contains("Reply number 8 here"));
        assertFalse(page2, page2.contains("Linear, tactile or clicky?"));
    }

    /** A thread the server no longer has (opened as UriRouter opens a thread by id): its message shows. */
    @Test
    public void aMissingThreadShowsTheServersMessage() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // No thread 9999 exists on the server, so the screen's load fails and must show the
        // server's message naming that id.
        UriRouter.openThreadById(from, 1, "9999", "Gone thread", null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();

        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, started).setup().get();
        List<String> texts = ScreenTexts.await(thread.getWindow().getDecorView(), "Thread not found: 9999");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Thread not found: 9999")));
    }

    /** A quoted post, tapped in the user's quoted-post list, opens the thread that holds it (a thread opened at a post). */
    @Test
    public void aQuotedPostOpensItsThread() throws Exception {
        AppTestSupport.signUp(server, "alice_p", "secret-pass", "alice_p@example.com");
        AppTestSupport.signUp(server, "bob_p", "secret-pass", "bob_p@example.com");
        String bob = (String) AppTestSupport.signIn(server, "bob_p", "secret-pass").get("token");
        // Bob's opening message quotes alice_p, which is what should put the thread in her
        // quoted-post list.
        AppTestSupport.post(server, "v1/forum_thread", "oauth_token", bob, "forum_id", "12",
                "title", "Split keyboards", "message", "[quote=alice_p;1]I type all day[/quote] Then a split one helps.");
        // alice_p signs in only after bob has posted, and her sign-in is the last one before the
        // quoted-post list opens.
        AppTestSupport.signIn(server, "alice_p", "secret-pass");

        Activity quoted = Robolectric.buildActivity(QuotedPostListActivity.class,
                QuotedPostListActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ScreenTexts.await(quoted.getWindow().getDecorView(), "Split keyboards");
        // Position 0 holds bob's thread, the only thread this test creates.
        RecyclerView list = (RecyclerView) AppTestSupport.laidOut(quoted.findViewById(R.id.recycler_view));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = Shadows.shadowOf(quoted).getNextStartedActivity();

        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, started).setup().get();
        // The thread opened at the quoted post must load the page that holds that post.
        String page = awaitPage(thread, "Then a split one helps.");
        assertTrue(page, page.contains("Then a split one helps."));
        assertEquals("Split keyboards", ((AppCompatActivity) thread).getSupportActionBar().getTitle().toString());
    }

    /**
     * The bottom bar's quick reply: a reply the server refuses shows its message; a reply it takes
     * is shown on the thread's page that holds it (the second, as the first holds eight posts).
     */
    @Test
    public void aQuickReplyIsPostedAndShown() throws Exception {
        AppTestSupport.signUp(server, "writer_r", "secret-pass", "writer_r@example.com");
        String token = (String) AppTestSupport.signIn(server, "writer_r", "secret-pass").get("token");
        Map<?, ?> created = AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Desk lamps", "message", "Warm or cold light for the evening?");
        String threadId = (String) created.get("thread_id");
        // The opening post plus seven answers fill page one's eight posts exactly, so a reply
        // posted now becomes the ninth post and lands on page two.
        for (int i = 1; i <= 7; i++) {
            AppTestSupport.post(server, "v1/forum_post", "oauth_token", token, "thread_id", threadId,
                    "title", "", "message", "Lamp answer " + i);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Desk lamps", null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        awaitPage(thread, "Lamp answer 7");
        android.widget.EditText draft = thread.findViewById(R.id.txt_draft);

        // Two characters fall under the five-character minimum that the refusal message names, so
        // the server's refusal must show on screen.
        draft.setText("Hi");
        thread.findViewById(R.id.img_send).performClick();
        ScreenTexts.await(thread.getWindow().getDecorView(), "Message must have 5 to 20000 characters");

        draft.setText("Warm light, about 2700 K.");
        thread.findViewById(R.id.img_send).performClick();
        // Waiting for the reply in the web view's HTML shows that the screen turned to the page
        // that holds it.
        String page2 = awaitPage(thread, "Warm light, about 2700 K.");
        assertTrue(page2, page2.contains("Warm light, about 2700 K."));
        assertFalse(page2, page2.contains("Lamp answer 7"));
        // The draft is empty again once the server has taken the reply.
        assertEquals("", draft.getText().toString());
    }

    /** The quick-reply bar's Quote puts the post picked on the page, quoted, in the draft; its Quick reply (the bar's mini button) starts a reply there. */
    @Test
    public void theBarsQuoteAndQuickReplyWork() throws Exception {
        AppTestSupport.signUp(server, "quoter_q", "secret-pass", "quoter_q@example.com");
        String token = (String) AppTestSupport.signIn(server, "quoter_q", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Monitor arms", "message", "Which one would you pick, and why?").get("thread_id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Monitor arms", null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        awaitPage(thread, "Which one would you pick");
        // The thread's first post, fetched with limit 1, is the opening post, whose author, id and
        // text the quote must carry.
        String postId = (String) ((Map<?, ?>) ((List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=1")
                .get("data")).get(0)).get("post_id");
        ((com.elbelia.forum.feature.thread.detail.JsObject) Shadows.shadowOf((WebView) thread.findViewById(R.id.webview))
                .getJavascriptInterface("jsInterface")).addQuotedPost(postId);
        // The call above acts as the page's pick of a post through the web view's JavaScript
        // interface; idling runs what it queued on the main looper before the bar is tapped.
        ShadowLooper.idleMainLooper();
        View root = thread.getWindow().getDecorView();
        android.widget.EditText draft = thread.findViewById(R.id.txt_draft);
        ScreenTexts.tap(root, thread.findViewById(R.id.btn_quote));
        // The quote tag carries the post's author and post id, followed by the post's text.
        assertTrue(draft.getText().toString(), draft.getText().toString().startsWith("[quote=quoter_q;" + postId + "]Which one would you pick"));
        // Focus is cleared first so the next assertion shows that the quick-reply button, not
        // earlier focus, put the cursor in the draft.
        draft.clearFocus();
        ScreenTexts.tap(root, thread.findViewById(R.id.fab_quick_reply));
        assertTrue(draft.hasFocus());
        ScreenTexts.save(root, "thread_quick_reply_bar");
    }

    /** A thread read from its page (opened by UriRouter) is in the reading history afterwards. */
    @Test
    public void aReadThreadIsInTheHistory() throws Exception {
        AppTestSupport.signUp(server, "reader_h", "secret-pass", "reader_h@example.com");
        String token = (String) AppTestSupport.signIn(server, "reader_h", "secret-pass").get("token");
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Fountain pens", "message", "Which nib for daily notes?").get("thread_id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Fountain pens", null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        // The test saves no history entry itself, so the row it expects must come from this visit.
        awaitPage(thread, "Which nib for daily notes?");

        Activity history = Robolectric.buildActivity(ThreadHistoryActivity.class,
                ThreadHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), "burger menu")).setup().get();
        List<String> texts = ScreenTexts.await(history.getWindow().getDecorView(), "Fountain pens");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Fountain pens")));
    }

    /** The HTML last written into the thread's web view, once it holds the text. */
    private static String awaitPage(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String html = "";
        // Polls up to 200 times, 50 ms apart, about ten seconds in all, and stops once the last
        // loaded HTML holds the text. If the text never comes, it returns whatever was last
        // loaded, or an empty string if nothing was, and the caller's assertion fails.
        for (int i = 0; i < 200 && !html.contains(text); i++) {
            java.lang.Thread.sleep(50);
            // Runs whatever the screen has posted to the main thread since the last pass.
            ShadowLooper.idleMainLooper();
            // Robolectric does not render the page; the shadow keeps only the latest
            // loadDataWithBaseURL call, so a newer page replaces an older one.
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            html = last == null ? "" : last.data;
        }
        return html;
    }
}
