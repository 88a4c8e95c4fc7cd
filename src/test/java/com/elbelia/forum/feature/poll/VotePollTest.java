/*
 * Tests voting in a thread's poll against a forum server started for each test. Setup signs in a
 * moderator and adds a poll with three answers to thread 1004. Each test builds VotePollActivity
 * from the intent the thread page uses. awaitPage then polls the web view's last loaded HTML until
 * a marker text appears. One test votes through the JavaScript bridge and follows the started
 * intent to ViewPollActivity. The other casts a vote over HTTP first, so the bridge's vote is
 * refused.
 */
package com.elbelia.forum.feature.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.PollIntents;

/**
 * A thread's poll, opened with PollIntents as the thread page does: the server's vote form is shown,
 * the page's script hands the chosen answer to the web view's bridge, and the results screen that
 * follows shows the server's counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class VotePollTest {
    /**
     * Started in setUp and stopped in tearDown, so no poll or vote carries over from one test to
     * the next.
     */
    private ForumServer server;
    /**
     * The moderator's session token; only the second test uses it, to vote directly through the
     * server API.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // signIn returns the server's response as a map, and the token is read from it by key.
        token = (String) AppTestSupport.signIn(server, "moderator", "moderator123").get("token");
        // Asserted so that a poll that was not created fails in setup, before any activity starts.
        assertTrue(server.addPoll("1004", "Which OS do you code on?", "Linux", "macOS", "Windows"));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aVoteShowsTheServersCounts() throws Exception {
        Activity vote = Robolectric.buildActivity(VotePollActivity.class, PollIntents.createVotePollIntent(
                RuntimeEnvironment.getApplication(), "12", "Computers", "1004", "Which laptop for programming under 10 million?"))
                .setup().get();
        // The form arrives after an asynchronous load, so the test waits for one of the answers to
        // appear rather than reading the web view at once.
        String form = awaitPage(vote, "macOS");
        // The answer with id 2 is the one the results assertion below ties to macOS after a single
        // vote.
        assertTrue(form, form.contains("Which OS do you code on?") && form.contains("value=\"2\""));

        // the poll page's script calls the bridge with the chosen option (poll.js: onSubmitPollClicked)
        JsObject bridge = (JsObject) Shadows.shadowOf((WebView) vote.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
        // Called from the test thread in place of the page's script, with the answer id as a
        // string.
        bridge.onSubmitPollClicked("2");
        // A vote the server accepts closes the vote screen, and its finishing is the signal to go
        // on.
        AppTestSupport.waitFor(vote::isFinishing);

        // Robolectric records started activities instead of launching them, so the results screen
        // is built by hand from this recorded intent.
        Intent started = Shadows.shadowOf(vote).getNextStartedActivity();
        assertEquals(ViewPollActivity.class.getName(), started.getComponent().getClassName());
        Activity results = Robolectric.buildActivity(ViewPollActivity.class, started).setup().get();
        // One vote in total is expected: the only vote cast, by the moderator.
        String html = awaitPage(results, "Total votes: 1");
        // One vote out of one gives 100% for macOS, checked against the exact result markup.
        assertTrue(html, html.contains("macOS</p><p class=\"result__percentage\">100%</p><p class=\"result__votes\">1 vote"));
    }

    /** A second vote is not counted: the screen shows the server's answer and stays open. */
    @Test
    public void aSecondVoteShowsTheServersAnswer() throws Exception {
        // Answer 1 is voted as the signed-in moderator, so the app's later vote comes from an
        // account that has already voted.
        AppTestSupport.post(server, "v1/forum_thread/1004/poll", "oauth_token", token, "answer_id", "1");
        Activity vote = Robolectric.buildActivity(VotePollActivity.class, PollIntents.createVotePollIntent(
                RuntimeEnvironment.getApplication(), "12", "Computers", "1004", "Which laptop for programming under 10 million?"))
                .setup().get();
        // The page reports the existing vote before the bridge is called.
        awaitPage(vote, "Total votes: 1");
        JsObject bridge = (JsObject) Shadows.shadowOf((WebView) vote.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
        bridge.onSubmitPollClicked("2");
        // Waits for the server's refusal message anywhere in the window's views.
        List<String> shown = ScreenTexts.await(vote.getWindow().getDecorView(), "You have already voted in this poll");
        assertTrue(shown.toString(), shown.contains("You have already voted in this poll"));
        // Unlike an accepted vote, the refusal leaves the screen open.
        assertFalse(vote.isFinishing());
    }

    /**
     * Polls at most 200 times with 50 ms between polls, about ten seconds. Each round runs the
     * main looper's queued work, so a pending loadDataWithBaseURL can take place. The helper
     * returns the last HTML even if the text never appeared, so the caller's assertion message
     * shows what was loaded. Before any load it returns an empty string.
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
