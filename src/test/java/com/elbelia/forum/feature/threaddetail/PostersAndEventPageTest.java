package com.elbelia.forum.feature.threaddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity;
import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.thread.detail.JsObject;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.UriRouter;

/**
 * A replier's name on the replies page opens their profile; a post's Block user (for who may
 * manage the community's members) opens the block form on the replies page and the thread page; an
 * event's thread page shows its event and shares the thread. Robolectric's web view runs no script: a
 * test reads the page and the script's binding, then calls the JsObject method that the script calls.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PostersAndEventPageTest extends ForumAppTest {

    /** On a replies page with two repliers, each one's name (and picture) opens that replier's profile; carol reads, offered no Block user. */
    @Test
    public void eachRepliersNameOpensTheirProfile() throws Exception {
        String aliceId = signUp("alice_p");
        String bobId = signUp("bob_p");
        String rootId = postAsReplies("alice_p", "bob_p");
        Activity page = openReplies(rootId);
        String html = awaitPage(page, "Reply of bob_p");
        assertFalse(html.contains("block-user")); // carol may not manage the community's members
        assertTrue(script("html/js/nested_comments.js").contains(
                "on('.user-name, .avatar', function (el) { jsInterface.onPosterClicked(posterOf(el)); });"));
        for (String userId : new String[] {aliceId, bobId}) {
            assertTrue(html, html.contains("<div class=\"user\" data-userid=\"" + userId + "\">"));
            bridgeOf(page).onPosterClicked(userId);
            assertEquals(userId, nextStarted(page, ProfileActivity.class).getStringExtra("com.elbelia.android.extras.EXTRA_USER_ID"));
        }
    }

    /**
     * A moderator's Block user on a reply (replies page) and on a thread page post opens the block form for
     * that poster; the sent block puts them on the community's block list.
     */
    @Test
    public void aModeratorBlocksARepliesPosterAndAThreadPostsPoster() throws Exception {
        String aliceId = signUp("alice_b");
        String bobId = signUp("bob_b");
        String rootId = postAsReplies("alice_b", "bob_b");
        String token = (String) AppTestSupport.signIn(server, "moderator", "moderator123").get("token");
        Activity replies = openReplies(rootId);
        String html = awaitPage(replies, "Reply of alice_b");
        assertTrue(html, html.contains("dropdown-item block-user"));
        assertTrue(script("html/js/nested_comments.js").contains(
                "on('.dropdown-item.block-user', function (el) { jsInterface.onBlockUserMenuClicked(posterOf(el)); });"));
        block(replies, aliceId, "alice_b", "Spam in the replies");

        Activity thread = openThread(threadId, "Reply of alice_b");
        String page = lastPage(thread);
        assertTrue(page, page.contains("data-userid=\"" + bobId + "\"") && page.contains("dropdown-item block-user"));
        assertTrue(script("html/js/thread_detail.js").contains(
                "on('.dropdown-item.block-user', function (el, p) { jsInterface.onBlockUserMenuClicked(p.dataset.userid); });"));
        block(thread, bobId, "bob_b", "Insults in the thread");

        String blocked = AppTestSupport.get(server, "v3/communities/12/blocklist?oauth_token=" + token).toString();
        assertTrue(blocked, blocked.contains("username=alice_b") && blocked.contains("reason=Spam in the replies"));
        assertTrue(blocked, blocked.contains("username=bob_b") && blocked.contains("reason=Insults in the thread"));
    }

    /** My event's page, opened from the community's event list, shows its dates, place and contact; its Share offers the thread's link. */
    @Test
    public void anEventsPageShowsTheEventAndSharesTheThread() throws Exception {
        signUp("host_v");
        String token = (String) AppTestSupport.signIn(server, "host_v", "secret-pass").get("token");
        String eventThread = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "Retro computer swap meet", "message", "Bring your old machines.").get("thread_id");
        long start = System.currentTimeMillis() + 5L * 24 * 3600 * 1000;
        AppTestSupport.post(server, "v3/communities/12/community_events", "oauth_token", token, "thread_id", eventThread,
                "start_time", String.valueOf(start), "end_time", String.valueOf(start + 3600 * 1000),
                "location", "Library basement", "contact_person", "Host Vera", "contact_phone", "0812345678",
                "contact_email", "host_v@example.com");
        Activity list = Robolectric.buildActivity(CommunityEventListActivity.class, CommunityEventListActivity.COMPANION
                .createIntent(RuntimeEnvironment.getApplication(), "12", "Computers", false)).setup().get();
        waitFor(() -> AppTestSupport.composeShowsText(list, "Retro computer swap meet"));
        assertTrue(AppTestSupport.composeTap(list, "Retro computer swap meet"));
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, nextStarted(list, ThreadDetailActivity.class)).setup().get();

        String page = awaitPage(thread, "class=\"event font-size-12\"");
        String event = page.substring(page.indexOf("class=\"event font-size-12\""));
        for (String part : new String[] {"class=\"date\"", "Library basement", "Host Vera", "0812345678", "host_v@example.com", "share-event"}) {
            assertTrue(part + ": " + event, event.contains(part));
        }
        assertTrue(script("html/js/thread_detail.js").contains("on('.event .share-event', function () { jsInterface.onShareButtonClicked(); });"));
        bridgeOf(thread).onShareButtonClicked();
        Intent share = nextStarted(thread, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT),
                share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Retro computer swap meet\nhttps://www.forum.example/thread/" + eventThread + "\n"));
    }

    private String threadId;

    private String signUp(String username) throws Exception {
        return (String) AppTestSupport.signUp(server, username, "secret-pass", username + "@example.com").get("userid");
    }

    /** A thread of the community 12 by the first user, a post of carol's in it with a reply of each user; answers the post's id. */
    private String postAsReplies(String first, String second) throws Exception {
        signUp("carol_" + first);
        String firstToken = (String) AppTestSupport.signIn(server, first, "secret-pass").get("token");
        String secondToken = (String) AppTestSupport.signIn(server, second, "secret-pass").get("token");
        String carolToken = (String) AppTestSupport.signIn(server, "carol_" + first, "secret-pass").get("token");
        threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", secondToken, "forum_id", "12",
                "title", "Mechanical keyboards", "message", "Which switches?").get("thread_id");
        String rootId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", carolToken, "thread_id", threadId,
                "title", "", "message", "Brown ones.").get("post_id");
        for (String token : new String[] {firstToken, secondToken}) {
            String name = token.equals(firstToken) ? first : second;
            AppTestSupport.post(server, "v1/forum_post", "oauth_token", token, "thread_id", threadId, "title", "",
                    "message", "Reply of " + name, "parent_post", rootId);
        }
        AppTestSupport.post(server, "v1/forum_post", "oauth_token", firstToken, "thread_id", threadId, "title", "",
                "message", "Reply of " + first + " in the thread");
        return rootId;
    }

    /** The poster's Block user on the page opens the block form for them; a reason is given and the block confirmed. */
    private void block(Activity page, String userId, String username, String reason) throws Exception {
        bridgeOf(page).onBlockUserMenuClicked(userId);
        Activity form = Robolectric.buildActivity(BlockUserFormActivity.class, nextStarted(page, BlockUserFormActivity.class)).setup().get();
        ScreenTexts.await(form.getWindow().getDecorView(), username);
        ScreenTexts.save(form.getWindow().getDecorView(), "block_form_" + username);
        ((EditText) form.findViewById(R.id.edt_block_reason)).setText(reason);
        form.findViewById(R.id.btn_block).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(form::isFinishing);
    }

    /** The replies page of the post, as a post's link opens it. */
    private Activity openReplies(String rootId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openUrl(from, "https://www.community.example/post/" + rootId + "?child_id=" + rootId,
                core().getSessionService(), null, ElbeliaSectionReferrer.History.INSTANCE);
        return Robolectric.buildActivity(FullPageNestedCommentActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static Activity openThread(String threadId, String text) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        awaitPage(thread, text);
        return thread;
    }

    private static String script(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsObject bridgeOf(Activity page) {
        return (JsObject) Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");
    }

    /** The screen that the call (posted to the main thread) started; any screen when none is named. */
    private static Intent nextStarted(Activity from, Class<?> screen) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), started.getComponent().getClassName());
        }
        return started;
    }

    private static String lastPage(Activity activity) {
        ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return last == null ? "" : last.data;
    }

    private static String awaitPage(Activity activity, String text) {
        waitFor(() -> lastPage(activity).contains(text));
        return lastPage(activity);
    }
}
