/*
 * Seeds a thread in forum 12 by alice, with a root post by bob and three replies to it, then
 * checks the nested comment page. The tests cover the page's HTML, the script the app sends back
 * after a vote, a reply sent from the reply bar, and which menu items each poster's reply offers.
 * Pages open either through the thread page's bridge or through a post link routed by UriRouter.
 * awaitPage and awaitScript poll the shadow web view's last loaded HTML or last evaluated
 * JavaScript until it holds a given text. After each action, the server's state is read back
 * through AppTestSupport.
 */
package com.elbelia.forum.feature.threaddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.thread.detail.JsObject;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.UriRouter;

/**
 * The nested comment page (a post and its replies), opened from a thread post's view-replies control
 * or a post link that names a nested post (UriRouter). Robolectric's web view runs no script: a test reads the page the fragment wrote, calls
 * the JsObject method that nested_comments.js binds to a control, and reads the server and the script
 * sent back to the page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class NestedCommentPageTest extends ForumAppTest {
    /**
     * Kept so a test can read alice's reputation from the server after a vote.
     */
    private String aliceToken;
    private String threadId;
    private String rootId;
    /**
     * Reply ids in posting order: index 0 is alice's, index 1 is bob's, index 2 is alice's.
     */
    private final List<String> replyIds = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.signUp(server, "alice_n", "secret-pass", "alice_n@example.com");
        AppTestSupport.signUp(server, "bob_n", "secret-pass", "bob_n@example.com");
        // bob signs in after alice; myOwnReplyOffersEdit expects bob's reply at index 1 to be the
        // reader's own.
        aliceToken = (String) AppTestSupport.signIn(server, "alice_n", "secret-pass").get("token");
        String bobToken = (String) AppTestSupport.signIn(server, "bob_n", "secret-pass").get("token");
        threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", aliceToken, "forum_id", "12",
                "title", "Sourdough starters", "message", "How often do you feed yours?").get("thread_id");
        rootId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", bobToken, "thread_id", threadId,
                "title", "", "message", "Twice a day at room temperature.").get("post_id");
        for (int i = 1; i <= 3; i++) {
            // i % 2 == 1 picks alice for i = 1 and 3 and bob for i = 2. The parent_post field
            // makes each post a reply to the root, not a thread post.
            replyIds.add((String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", i % 2 == 1 ? aliceToken : bobToken,
                    "thread_id", threadId, "title", "", "message", "Nested answer " + i, "parent_post", rootId).get("post_id"));
        }
    }

    /**
     * A thread post's view-replies control opens the post and its replies, each with its head, content,
     * votes, reply control and menu; the page loads its script.
     */
    @Test
    public void thePostsRepliesOpenWithTheirControls() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        String threadPage = awaitPage(thread, "Twice a day at room temperature.");
        // On the thread page the root post carries its id on a post-nested-comment element, and
        // its control reads 3 view replies for the three seeded replies.
        assertTrue(threadPage, threadPage.contains("class=\"post-nested-comment font-size-14\" data-postid=\"" + rootId + "\""));
        assertTrue(threadPage.contains("3 view replies"));
        // Calls the bridge as the view-replies control's script would, with the root id and an
        // empty second argument.
        bridgeOf(thread).onSeeReplies(rootId, "");
        // Polls until the started activity is recorded, because the bridge's work reaches the
        // activity only after the call returns.
        waitFor(() -> Shadows.shadowOf(thread).peekNextStartedActivity() != null);
        Intent replies = Shadows.shadowOf(thread).getNextStartedActivity();
        assertEquals(rootId, replies.getStringExtra(FullPageNestedCommentActivity.EXTRA_POST_ID));
        Activity page = Robolectric.buildActivity(FullPageNestedCommentActivity.class, replies).setup().get();
        String html = awaitPage(page, "Nested answer 3");
        assertTrue(html.contains("Twice a day at room temperature."));
        assertTrue(html.contains("file:///android_asset/html/js/nested_comments.js"));
        // Cuts the HTML at the nested list, so the root post's markup cannot satisfy the per-reply
        // checks.
        String list = html.substring(html.indexOf("post-list nested"));
        for (String replyId : replyIds) {
            // Each slice runs from a reply's id to the end of the list. A part that is missing
            // from one reply could still be found in a later reply; only the last reply is checked
            // on its own.
            String post = list.substring(list.indexOf("id=\"" + replyId + "\""));
            for (String part : new String[] {"post-head", "user-name activable", "more-option", replyId + "_dropdownContent",
                    "dropdown-item link", "nested-content", "cendol activable", "total-vote", "bata activable", "reply activable"}) {
                assertTrue(replyId + " lacks " + part, post.contains(part));
            }
        }
        // Splitting on the divider gives one piece more than there are dividers: three replies
        // give four pieces, hence 3.
        assertEquals(3, list.split("post-divider-nested").length - 1);
        ScreenTexts.save(page.getWindow().getDecorView(), "nested_comment_page");
    }

    /** Voting on a reply gives its poster reputation on the server and writes the reply again, voted. */
    @Test
    public void aVoteReachesTheServerAndThePage() throws Exception {
        Activity page = openNestedPage();
        awaitPage(page, "Nested answer 3");
        // Votes on alice's reply, index 0, as the vote control's script would.
        bridgeOf(page).sendPositiveReputation(replyIds.get(0));
        // The app answers by evaluating a NestedComments.replacePost call. Its argument is the
        // rewritten post HTML, with the voted class, and it ends with the post id argument.
        String js = awaitScript(page, "NestedComments.replacePost(");
        assertTrue(js, js.contains("id=\"" + replyIds.get(0) + "\"") && js.contains("cendol activable voted")
                && js.endsWith("'" + replyIds.get(0) + "');"));
        // alice's total reputation must be exactly 1.0; the delta of 0 allows no tolerance.
        assertEquals(1.0, (Double) AppTestSupport.get(server, "reputation?oauth_token=" + aliceToken).get("total_reputation"), 0);
    }

    /** Replying to a reply mentions its poster in the reply bar; the sent reply is the post's nested comment and shows on the page, which scrolls to it. */
    @Test
    public void aReplyFromTheBarIsANestedCommentOnThePage() throws Exception {
        Activity page = openNestedPage();
        awaitPage(page, "Nested answer 3");
        // Replying to alice's reply fills the draft with a mention tag for alice_n followed by a
        // space.
        bridgeOf(page).replyPost(replyIds.get(0), "alice_n");
        // Polls until the draft has text, since the bridge call fills it only after returning.
        waitFor(() -> ((EditText) page.findViewById(R.id.txt_draft)).getText().length() > 0);
        EditText draft = page.findViewById(R.id.txt_draft);
        assertEquals("[mention]alice_n[/mention] ", draft.getText().toString());
        draft.append("Mine too, with rye flour.");
        page.findViewById(R.id.img_send).performClick();

        // Sending reloads the page with the new reply's text and empties the draft.
        String html = awaitPage(page, "Mine too, with rye flour.");
        assertEquals("", draft.getText().toString());
        List<?> replies = (List<?>) AppTestSupport.get(server, "posts/" + rootId + "/replies?page=1&limit=20").get("data");
        // Index 3 is the new reply, after the three seeded ones; its stored text is the mention
        // followed by the typed words.
        assertEquals("[mention]alice_n[/mention] Mine too, with rye flour.", ((Map<?, ?>) replies.get(3)).get("text"));
        // The reloaded page sets scrollTargetElementId to the new reply's post id, which the
        // page's script uses as its scroll target.
        assertTrue(html, html.contains("var scrollTargetElementId = '" + ((Map<?, ?>) replies.get(3)).get("post_id") + "'"));
        List<?> threadPosts = (List<?>) AppTestSupport.get(server, "threads/" + threadId + "/posts?page=1&limit=20").get("data");
        // The thread's own post list stays at two, so the new reply, like the seeded ones, exists
        // only as a nested comment.
        assertEquals(2, threadPosts.size());
    }

    /** The reader's (bob's) own reply offers Edit and neither Ignore nor Report; alice's offers Report and no Edit. */
    @Test
    public void myOwnReplyOffersEdit() {
        String html = awaitPage(openNestedPage(), "Nested answer 3");
        // Each slice runs from one reply's id to the next one's. mine is bob's reply at index 1;
        // theirs is alice's reply at index 0.
        String mine = html.substring(html.indexOf("id=\"" + replyIds.get(1) + "\""), html.indexOf("id=\"" + replyIds.get(2) + "\""));
        String theirs = html.substring(html.indexOf("id=\"" + replyIds.get(0) + "\""), html.indexOf("id=\"" + replyIds.get(1) + "\""));
        assertTrue(mine, mine.contains("dropdown-item edit") && !mine.contains("dropdown-item report") && !mine.contains("ignore-user"));
        assertTrue(theirs, !theirs.contains("dropdown-item edit") && theirs.contains("dropdown-item report"));
    }

    /** Opens the link of the first reply as a nested post of the root, as a notification or a post's link does. */
    private Activity openNestedPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The link names the root post both in the path and as child_id.
        UriRouter.openUrl(from, "https://www.community.example/post/" + rootId + "?child_id=" + rootId,
                core().getSessionService(), null, ElbeliaSectionReferrer.History.INSTANCE);
        return Robolectric.buildActivity(FullPageNestedCommentActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static JsObject bridgeOf(Activity page) {
        return (JsObject) Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
    }

    /**
     * Polls the last JavaScript the app evaluated on the web view and returns it. A null script
     * counts as empty; the one-element array lets the lambda hand the value out.
     */
    private static String awaitScript(Activity activity, String text) {
        WebView webView = activity.findViewById(R.id.webview);
        String[] last = {""};
        waitFor(() -> {
            String js = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
            last[0] = js == null ? "" : js;
            return last[0].contains(text);
        });
        return last[0];
    }

    /**
     * Polls the last HTML loaded into the web view. The assert after waiting fails with the page
     * as its message if the text never appeared.
     */
    private static String awaitPage(Activity activity, String text) {
        WebView webView = activity.findViewById(R.id.webview);
        String[] html = {""};
        waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            html[0] = last == null ? "" : last.data;
            return html[0].contains(text);
        });
        assertTrue(html[0], html[0].contains(text));
        return html[0];
    }
}
