/*
 * Tests of the posts on the thread screen. setUp builds the same thread for every test: alice's
 * opening post and four answers, with bob writing the odd ones and alice the even ones, and it
 * records the post ids as the server's first page lists them. The tests rely on index 0 being the
 * opening post, with indexes 1 and 3 bob's and 0, 2 and 4 alice's. A test opens the screen, waits
 * for the HTML the fragment loaded into the web view, and calls the JsObject registered as
 * jsInterface in place of the page's script. It then reads the server, the next started activity,
 * the last evaluated script or the reloaded HTML. The moderator tests sign in as moderator before
 * opening the screen.
 */
package com.elbelia.forum.feature.threaddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Menu;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.editpost.EditPostActivity;
import com.elbelia.forum.feature.poll.VotePollActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.thread.detail.JsObject;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import forumserver.ForumServer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import unnamed.UriRouter;

/**
 * The thread page's posts with their controls, opened as UriRouter opens a thread by id: a thread of
 * two accounts' posts. Robolectric's web view runs no script, so a test reads the page the fragment
 * wrote, calls the JsObject method that the page's script binds to a control, and reads the server,
 * the next screen or the script sent back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadPagePostsTest {
    /**
     * Started in setUp and stopped in tearDown, so every test begins with a fresh server.
     */
    private ForumServer server;
    private String aliceToken;
    private String bobToken;
    private String threadId;
    /**
     * Filled in setUp in the server's order; final, but cleared only by JUnit creating a new
     * instance for each test.
     */
    private final List<String> postIds = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "alice_t", "secret-pass", "alice_t@example.com");
        AppTestSupport.signUp(server, "bob_t", "secret-pass", "bob_t@example.com");
        aliceToken = (String) AppTestSupport.signIn(server, "alice_t", "secret-pass").get("token");
        bobToken = (String) AppTestSupport.signIn(server, "bob_t", "secret-pass").get("token");
        threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", aliceToken, "forum_id", "12",
                "title", "Home espresso", "message", "Which grinder for a beginner?").get("thread_id");
        // Here i % 2 == 0 picks alice, so answers 1 and 3 are bob's and answers 2 and 4 are
        // alice's.
        for (int i = 1; i <= 4; i++) {
            AppTestSupport.post(server, "v1/forum_post", "oauth_token", i % 2 == 0 ? aliceToken : bobToken,
                    "thread_id", threadId, "title", "", "message", "Espresso answer " + i);
        }
        // A limit of 20 covers all five posts, the opening one included.
        for (Object p : (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data")) {
            postIds.add((String) ((Map<?, ?>) p).get("post_id"));
        }
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /** Each post carries its head, content, actions, quote and reply, reputation and menu; the scripts bind JsObject's methods. */
    @Test
    public void eachPostCarriesItsControls() throws Exception {
        Activity thread = openThread();
        String page = awaitPage(thread, "Espresso answer 4");
        for (String postId : postIds) {
            String post = postHtml(page, postId);
            for (String part : new String[] {"post-head", "avatar activable", "user-name activable", "reputation", "user-title-post-date",
                    "more-option", postId + "_dropdownContent", "dropdown-item link", "dropdown-item post-notification-on",
                    "cendol activable", "total-vote", "bata activable", "btn-quote activable", "reply activable"}) {
                // the first post is answered by the thread's own reply, not a reply button
                assertTrue(postId + " lacks " + part + ": " + post, post.contains(part) || part.startsWith("reply") && postId.equals(postIds.get(0)));
            }
        }
        // Post counts run from 1 with the opening post, so the third post carries 3.
        assertTrue(postHtml(page, postIds.get(2)).contains("data-post-count=\"3\""));
        // bob reads: his own posts are edited from their menu, alice's reported or their poster ignored
        assertTrue(postHtml(page, postIds.get(1)).contains("dropdown-item edit"));
        assertTrue(postHtml(page, postIds.get(0)).contains("dropdown-item report"));
        assertTrue(postHtml(page, postIds.get(0)).contains("dropdown-item ignore-user"));
        // A non-moderator's page loads the plain thread script and has no moderation check boxes.
        assertTrue(page.contains("file:///android_asset/html/js/thread_detail.js"));
        assertFalse(page.contains("moderation-check"));

        // every bridge method a script calls is one of JsObject's (the poll page's for poll.js)
        for (String[] script : new String[][] {{"html/js/thread_detail.js", JsObject.class.getName()},
                {"html/js/thread_detail_moderation.js", JsObject.class.getName()},
                {"html/js/nested_comments.js", JsObject.class.getName()},
                {"html/js/poll.js", "com.elbelia.forum.feature.poll.JsObject"}}) {
            String text;
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(script[0])) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Matches every jsInterface.name( call in the script; each name found must be a bridge
            // method on the class paired with that script.
            Matcher call = Pattern.compile("jsInterface\\.(\\w+)\\(").matcher(text);
            int calls = 0;
            while (call.find()) {
                calls++;
                assertTrue(script[0] + " calls " + call.group(1), isBridgeMethod(Class.forName(script[1]), call.group(1)));
            }
            // Guards against a script with no matching calls, which would otherwise pass the loop
            // without checking anything.
            assertTrue(script[0], calls > 0);
        }
    }

    /** The first page opens with the thread's first post; a reply's picture shows in the reply. */
    @Test
    public void theFirstPostAndAPostsImageShow() throws Exception {
        // A sixth post by bob whose BBCode image should turn into an img tag in the replies.
        AppTestSupport.post(server, "v1/forum_post", "oauth_token", bobToken, "thread_id", threadId,
                "title", "", "message", "Mine: [img]http://127.0.0.1/img/mine.jpg[/img]");
        Activity thread = openThread();
        String page = awaitPage(thread, "img/mine.jpg");
        // The first post's section runs from its class marker to the start of the posts list.
        String first = page.substring(page.indexOf("class=\"first-post\""), page.indexOf("id=\"posts\""));
        for (String part : new String[] {"title font-size-20", "Home espresso", "post-head", "alice_t", "Which grinder for a beginner?",
                "prev-button", "first-left-action", "first-quote", "dropdown-item report"}) {
            assertTrue(part + ": " + first, first.contains(part));
        }
        assertFalse(page.contains("thread-info"));
        // Everything from the posts list onward; the opening message must not be repeated there.
        String replies = page.substring(page.indexOf("id=\"posts\""));
        assertFalse(replies.contains("Which grinder for a beginner?"));
        assertTrue(replies, replies.contains("<img src=\"http://127.0.0.1/img/mine.jpg\">"));
    }

    /** Voting on a post gives its poster reputation on the server and marks the vote on the page. */
    @Test
    public void aVoteReachesTheServerAndThePage() throws Exception {
        Activity thread = openThread();
        awaitPage(thread, "Espresso answer 4");
        // Called directly, as the page's vote control would call it.
        bridgeOf(thread).sendPositiveReputation(postIds.get(0));
        // The whole script is compared: post id, vote direction 1 and a total vote count of 1.
        assertEquals("ThreadDetail.setVote('" + postIds.get(0) + "', 1, '1');", awaitScript(thread, "ThreadDetail.setVote("));
        String voted = postHtml(awaitPage(thread, "cendol activable voted"), postIds.get(0));
        assertTrue(voted, voted.contains("cendol activable voted") && voted.contains("data-total-vote=\"1\""));
        // The vote credits the poster of post 0, who is alice, so her reputation reads 1.0. The
        // JSON number is read as a Double.
        assertEquals(1.0, (Double) AppTestSupport.get(server, "reputation?oauth_token=" + aliceToken).get("total_reputation"), 0);
        ScreenTexts.await(thread.getWindow().getDecorView(), "Thread detail reputation give message");

        // Post 2 is alice's answer 2; only its down-vote mark on the reloaded page is checked.
        bridgeOf(thread).sendNegativeReputation(postIds.get(2));
        assertTrue(postHtml(awaitPage(thread, "bata activable voted"), postIds.get(2)).contains("bata activable voted"));
    }

    /** Two posts quoted on the page go, quoted, into the reply; the sent reply carries both. */
    @Test
    public void twoQuotedPostsGoIntoTheReply() throws Exception {
        Activity thread = openThread();
        awaitPage(thread, "Espresso answer 4");
        bridgeOf(thread).addQuotedPost(postIds.get(0));
        bridgeOf(thread).addQuotedPost(postIds.get(1));
        // The page is reloaded with the quote buttons marked as selected.
        String page = awaitPage(thread, "btn-quote activable selected");
        assertTrue(postHtml(page, postIds.get(1)).contains("btn-quote activable selected"));
        ((FloatingActionsMenu) thread.findViewById(R.id.fab_menu)).expand();
        // The quote button fills the draft with the selected quotes; the typed text is appended
        // after them.
        thread.findViewById(R.id.fab_quote).performClick();
        EditText draft = thread.findViewById(R.id.txt_draft);
        draft.append("Both good points.");
        thread.findViewById(R.id.img_send).performClick();
        // Once the sent text appears on the page, the post has been created on the server.
        awaitPage(thread, "Both good points.");
        List<?> posts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=50").get("data");
        // The last entry of the list is taken as the reply just sent, and must carry both quote
        // tags, each with its poster's name and post id.
        String sent = (String) ((Map<?, ?>) posts.get(posts.size() - 1)).get("text");
        assertTrue(sent, sent.contains("[quote=alice_t;" + postIds.get(0) + "]") && sent.contains("[quote=bob_t;" + postIds.get(1) + "]"));
    }

    /** A post's menu items: edit, report, ignore its poster, copy the URL, notifications on and off. */
    @Test
    public void eachMenuItemDoesItsJob() throws Exception {
        Activity thread = openThread();
        awaitPage(thread, "Espresso answer 4");
        JsObject bridge = bridgeOf(thread);

        // Post 1 is bob's own, so it can be edited; post 0 is alice's, so it can be reported.
        bridge.onEditPostClicked(postIds.get(1));
        // nextStarted takes started intents one by one, so the report check must come after this
        // one.
        nextStarted(thread, EditPostActivity.class);
        bridge.onReportMenuClicked(postIds.get(0));
        nextStarted(thread, ReportActivity.class);

        bridge.onTurnOnPostNotificationClicked(postIds.get(0));
        // The script carries the post id and the new state; the server holds the flag for bob_t.
        awaitScript(thread, "ThreadDetail.setPostNotification('" + postIds.get(0) + "', true");
        assertTrue(server.isPostNotified(postIds.get(0), "bob_t"));
        bridge.onTurnOffPostNotificationClicked(postIds.get(0));
        awaitScript(thread, "ThreadDetail.setPostNotification('" + postIds.get(0) + "', false");
        assertFalse(server.isPostNotified(postIds.get(0), "bob_t"));

        bridge.onCopyLinkClicked();
        // Idling lets the clipboard write run before the clip is read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = thread.getSystemService(ClipboardManager.class);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(threadId));

        // Fetching a single post returns the opening post, whose poster id is alice's.
        Map<?, ?> alice = (Map<?, ?>) ((List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=1").get("data")).get(0);
        bridge.onIgnoreUserMenuClicked(postIds.get(0), (String) alice.get("post_userid"), "alice_t", "alice_t", "");
        ScreenTexts.await(thread.getWindow().getDecorView(), "Ignore success message alice_t");
    }

    /** A moderator's page: check boxes on the posts, the pin menu (the pinned post shows in the pinned section), and a held post approved. */
    @Test
    public void aModeratorPinsAndApproves() throws Exception {
        // Answer 3 is held, so the moderator's page shows an approve control on it.
        server.holdPost(postIds.get(3));
        AppTestSupport.signIn(server, "moderator", "moderator123");
        Activity thread = openThread();
        String page = awaitPage(thread, "Espresso answer 4");
        assertTrue(page.contains("file:///android_asset/html/js/thread_detail_moderation.js"));
        assertTrue(postHtml(page, postIds.get(1)).contains("moderation-check"));
        assertTrue(postHtml(page, postIds.get(3)).contains("approve activable"));

        JsObject bridge = bridgeOf(thread);
        bridge.onPostChecked(postIds.get(1));
        // Checking a post reloads the page with that post's box ticked.
        assertTrue(postHtml(awaitPage(thread, "checked=\"checked\""), postIds.get(1)).contains("checked=\"checked\""));
        bridge.onPinPostMenuClicked(postIds.get(0));
        // The pin reaches the server first; the page then shows the unpin item and the pinned
        // section.
        AppTestSupport.waitFor(() -> server.isPostPinned(postIds.get(0)));
        assertTrue(postHtml(awaitPage(thread, "unpin-post"), postIds.get(0)).contains("dropdown-item unpin-post"));
        assertTrue(awaitPage(thread, "id=\"pinned-posts\"").contains("id=\"pinned-post-" + postIds.get(0) + "\""));
        bridge.onApprovePostClicked(postIds.get(3));
        // A visibility of 1 is what the approved post is expected to read afterwards.
        AppTestSupport.waitFor(() -> server.postVisibility(postIds.get(3)) == 1);
    }

    /** Moderation mode: two checked posts are approved, deleted and undeleted from the toolbar, on the server and the page; cancel ends it. */
    @Test
    public void aModeratorActsOnCheckedPosts() throws Exception {
        // Both of bob's answers are held, so both start from the same state.
        server.holdPost(postIds.get(1));
        server.holdPost(postIds.get(2));
        AppTestSupport.signIn(server, "moderator", "moderator123");
        Activity thread = openThread();
        // The moderate-text control is present before the mode is entered.
        assertTrue(awaitPage(thread, "Espresso answer 4").contains("id=\"moderate-text\""));
        JsObject bridge = bridgeOf(thread);
        bridge.onEnterModerationModeClicked();
        awaitPage(thread, "moderate-cancel");
        Menu menu = ((Toolbar) thread.findViewById(R.id.top_toolbar)).getMenu();
        // Each step changes both checked posts. Approve gives 1 and clears the approve mark on
        // post 1. Delete gives 2 and shows undelete on post 2. Undelete gives 1 and clears that
        // mark again. Unapprove gives 0 and brings approve back on post 1.
        moderate(thread, bridge, menu, R.id.menu_approve, 1, postIds.get(1), "approve activable", false);
        moderate(thread, bridge, menu, R.id.menu_delete, 2, postIds.get(2), "undelete activable", true);
        moderate(thread, bridge, menu, R.id.menu_undelete, 1, postIds.get(2), "undelete activable", false);
        moderate(thread, bridge, menu, R.id.menu_unapprove, 0, postIds.get(1), "approve activable", true);
        bridge.onCancelModerationClicked();
        // After cancelling, the reloaded page still has the moderate text but no longer the
        // moderation-mode marker.
        assertFalse(awaitPage(thread, "id=\"moderate-text\"").contains("moderation-mode"));
    }

    /** Checks the two posts and takes the toolbar's moderation item: the server holds them in the new state, the page shows (or not) the mark on one. */
    private void moderate(Activity thread, JsObject bridge, Menu menu, int item, int visible, String postId, String mark, boolean shows)
            throws Exception {
        // Both posts have to be ticked again each time, because the page comes back unchecked
        // after every action.
        bridge.onPostChecked(postIds.get(1));
        bridge.onPostChecked(postIds.get(2));
        awaitPage(thread, "checked=\"checked\"");
        // Idling lets the toolbar menu refresh to the checked state before the item's visibility
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(menu.findItem(item).isVisible());
        menu.performIdentifierAction(item, 0);
        // Waits until the server reports the new visibility for both posts.
        AppTestSupport.waitFor(() -> server.postVisibility(postIds.get(1)) == visible && server.postVisibility(postIds.get(2)) == visible);
        WebView webView = thread.findViewById(R.id.webview);
        AppTestSupport.waitFor(() -> {
            String page = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data;
            // The page is done when it is still in moderation mode, has no ticked box, and shows
            // or hides the mark on the given post as expected.
            return page.contains("moderation-mode") && !page.contains("checked=\"checked\"") && postHtml(page, postId).contains(mark) == shows;
        });
    }

    /** The poll's vote button opens the vote; next page, previous page and the sort turn the page (Oldest keeps the first post apart). */
    @Test
    public void thePollPagingAndSortWork() throws Exception {
        // Posting five more answers gives ten posts in all, enough to spread over more than one
        // page.
        assertTrue(server.addPoll(threadId, "Budget?", "Under 200", "Over 200"));
        for (int i = 5; i <= 9; i++) {
            AppTestSupport.post(server, "v1/forum_post", "oauth_token", aliceToken, "thread_id", threadId,
                    "title", "", "message", "Espresso answer " + i);
        }
        Activity thread = openThread();
        String page = awaitPage(thread, "Espresso answer 4");
        assertTrue(page.contains("polling__button"));
        assertTrue(page.contains("prev-button") && page.contains("next-button"));
        JsObject bridge = bridgeOf(thread);
        bridge.onVotePollClicked();
        // The vote button starts the poll's own screen.
        nextStarted(thread, VotePollActivity.class);

        bridge.onNextButtonClicked();
        // Answer 4 and answer 9 never appear on the same page, so each wait also proves that the
        // page turned.
        assertFalse(awaitPage(thread, "Espresso answer 9").contains("Espresso answer 4"));
        bridge.onPrevButtonClicked();
        assertFalse(awaitPage(thread, "Espresso answer 4").contains("Espresso answer 9"));
        bridge.onChangeSort("newest");
        String newest = awaitPage(thread, "Espresso answer 9");
        // Newest first puts answer 9 above answer 8, and the opening post gets no section of its
        // own.
        assertTrue(newest.indexOf("Espresso answer 9") < newest.indexOf("Espresso answer 8"));
        assertFalse(newest.contains("class=\"first-post\""));
        // oldest first is the thread's own order: the first post stands apart again, with its tags
        bridge.onChangeSort("oldest");
        // Sorting back to oldest brings back the first post's section, together with its tags.
        String oldest = awaitPage(thread, "class=\"first-post\"");
        String first = oldest.substring(oldest.indexOf("class=\"first-post\""), oldest.indexOf("id=\"posts\""));
        assertTrue(first, first.contains("Which grinder for a beginner?") && first.contains("class=\"thread-tags\""));
    }

    /** The toolbar's subscribe item subscribes the reader on the server; its unsubscribe item then shows and ends it. */
    @Test
    public void theThreadIsSubscribedFromItsScreen() throws Exception {
        Activity thread = openThread();
        awaitPage(thread, "Espresso answer 4");
        // Idling lets the toolbar menu reflect whether the reader is subscribed before visibility
        // is read.
        ShadowLooper.idleMainLooper();
        Menu menu = ((Toolbar) thread.findViewById(R.id.top_toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.menu_subscribe).isVisible());
        assertFalse(menu.findItem(R.id.menu_unsubscribe).isVisible());
        String subscriptions = "v3/users/thread_subscriptions?oauth_token=" + bobToken;

        menu.performIdentifierAction(R.id.menu_subscribe, 0);
        ScreenTexts.await(thread.getWindow().getDecorView(), "Subscribe thread success");
        assertTrue(AppTestSupport.get(server, subscriptions).toString().contains("Home espresso"));
        // The menu refreshes on the looper after the subscribe result arrives.
        ShadowLooper.idleMainLooper();
        assertTrue(menu.findItem(R.id.menu_unsubscribe).isVisible());
        assertFalse(menu.findItem(R.id.menu_subscribe).isVisible());

        menu.performIdentifierAction(R.id.menu_unsubscribe, 0);
        ScreenTexts.await(thread.getWindow().getDecorView(), "Unsubscribe thread success");
        // After unsubscribing, the thread's title is gone from the reader's subscriptions.
        assertFalse(AppTestSupport.get(server, subscriptions).toString().contains("Home espresso"));
    }

    /**
     * Unlike the page wait in the other tests, this returns as soon as the activity is set up;
     * callers wait for the HTML with awaitPage.
     */
    private Activity openThread() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "Home espresso", null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        return Robolectric.buildActivity(ThreadDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static JsObject bridgeOf(Activity thread) {
        // The bridge is the object registered under jsInterface, the same name the script check
        // looks for.
        return (JsObject) Shadows.shadowOf((WebView) thread.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
    }

    private static boolean isBridgeMethod(Class<?> bridge, String name) {
        for (Method m : bridge.getMethods()) {
            // Any public method with this name counts, inherited ones included, as long as it
            // carries the JavascriptInterface annotation.
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    /** The HTML of one post, from its wrapper to the next one. */
    private static String postHtml(String page, String postId) {
        // Starts at the post's id attribute and fails at once if the post is not on the page.
        int start = page.indexOf("id=\"" + postId + "\"");
        assertTrue(postId, start >= 0);
        int end = page.indexOf("class=\"post-wrapper", start);
        // The slice ends where the next post's wrapper class begins; the last post runs to the end
        // of the page.
        return page.substring(start, end < 0 ? page.length() : end);
    }

    private static Intent nextStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it consumed; polling covers
        // activities that are started after a network reply.
        AppTestSupport.waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        // Compares only the target class name of the started intent.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The last script the page was sent, once it holds the text. */
    private static String awaitScript(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String[] last = {""};
        AppTestSupport.waitFor(() -> {
            String js = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
            // A web view that has evaluated no script yet gives null, which is read as the empty
            // string.
            last[0] = js == null ? "" : js;
            return last[0].contains(text);
        });
        // Once waitFor returns, this fails with the last script as its message if the text never
        // arrived.
        assertTrue(last[0], last[0].contains(text));
        return last[0];
    }

    /** The HTML last written into the page, once it holds the text. */
    private static String awaitPage(Activity activity, String text) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webview);
        String[] html = {""};
        AppTestSupport.waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            // Before any page has been loaded there is no record, so the HTML reads as empty until
            // one arrives.
            html[0] = last == null ? "" : last.data;
            return html[0].contains(text);
        });
        // Fails with the last HTML seen as its message if the text is absent.
        assertTrue(html[0], html[0].contains(text));
        return html[0];
    }
}
