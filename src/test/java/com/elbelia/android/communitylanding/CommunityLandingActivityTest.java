/*
 * Opens the community landing for seeded community 26, and for an unknown id, and reads its
 * Compose content through semantics. One test posts a thread first, then checks the name,
 * description and new title, that no parser error text shows, and that tapping the title starts
 * the thread page. Another joins and then leaves through the landing's buttons and confirms each
 * change in the server's subscription list. The last test checks the error message for an unknown
 * id. tap walks the view tree to a Compose root and runs the click action of the first node whose
 * text contains the given string.
 */
package com.elbelia.android.communitylanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

import forumserver.ForumServer;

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

import unnamed.AppTestSupport;

/**
 * The community landing, opened as MainActivity opens a community (its category intent), shows
 * the stand-in server's community and its threads (a member's new one); a tap on a thread opens
 * its page; a member who has not joined joins it with the landing's join button and leaves it with
 * the joined button; a failed load shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityLandingActivityTest {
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
    public void showsTheServersCommunity() throws Exception {
        Map<?, ?> login = AppTestSupport.signIn(server, "member", "member123");
        // The thread is posted before the landing opens, so the landing's first load of threads
        // already includes it.
        AppTestSupport.post(server, "v1/forum_thread", "oauth_token", (String) login.get("token"), "forum_id", "26",
                "title", "Sunset over the harbour, shot on a phone", "message", "No filter, just patience. Comments welcome.",
                "tag_suggestions", "photo");
        Intent intent = MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26");
        // Confirms that the category intent routes to the landing; the landing is then built from
        // that same intent.
        assertEquals(CommunityLandingActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CommunityLandingActivity.class, intent).setup().get();

        String title = "Sunset over the harbour, shot on a phone";
        for (String text : new String[] {"Photography Club", "Share your shots and get feedback", title}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(activity.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(activity, text);
            });
        }

        // every load of the landing is answered as the app reads it: no parser's error shows
        AppTestSupport.waitFor(() -> !((CommunityLandingActivity) activity).viewModel.getUpcomingEventState().isLoading());
        AppTestSupport.waitFor(() -> true);
        assertFalse(AppTestSupport.composeShowsText(activity, "BEGIN_OBJECT"));
        // tap's boolean result is ignored here, because the title has already been seen; the wait
        // below is what proves the click started something.
        tap(activity.getWindow().getDecorView(), title);
        AppTestSupport.waitFor(() -> {
            // peekNextStartedActivity keeps the intent queued. The wait ends only on an intent for
            // the thread page, so any other started screen does not count.
            Intent started = Shadows.shadowOf(activity).peekNextStartedActivity();
            return started != null && ThreadDetailActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }

    @Test
    public void aMemberJoinsAndLeavesTheCommunity() throws Exception {
        Map<?, ?> login = AppTestSupport.signIn(server, "member", "member123");
        Activity activity = Robolectric.buildActivity(CommunityLandingActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "26")).setup().get();

        // "Join" is also contained in "Joined", but the member has not joined yet, so only the
        // join button can match. The wait retries until that button is drawn.
        AppTestSupport.waitFor(() -> tap(AppTestSupport.laidOut(activity.getWindow().getDecorView()), "Join"));
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(activity, "Joined"));

        // The server's subscription list shows that the tap reached the server, not just that the
        // button label changed.
        Map<?, ?> joined = AppTestSupport.get(server, "v1/user/subscription/forums?oauth_token=" + login.get("token"));
        assertTrue(joined.toString(), joined.toString().contains("Photography Club"));

        // Tapping by "Joined" rather than "Join" matters, because tap takes the first substring
        // match and "Join" would also match other nodes.
        AppTestSupport.waitFor(() -> tap(AppTestSupport.laidOut(activity.getWindow().getDecorView()), "Joined"));
        // Both checks are needed, because "Join" is contained in "Joined": seeing "Join" alone
        // does not prove the joined label is gone.
        AppTestSupport.waitFor(() -> !AppTestSupport.composeShowsText(activity, "Joined")
                && AppTestSupport.composeShowsText(activity, "Join"));
        Map<?, ?> left = AppTestSupport.get(server, "v1/user/subscription/forums?oauth_token=" + login.get("token"));
        assertFalse(left.toString(), left.toString().contains("Photography Club"));
    }

    /** A community the server does not hold: the landing's failed loads show the server's message. */
    @Test
    public void aFailedLoadShowsTheServersMessage() throws Exception {
        // The companion factory is used directly here rather than MainActivity's category intent,
        // so this test does not check routing.
        Activity activity = Robolectric.buildActivity(CommunityLandingActivity.class,
                CommunityLandingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "999")).setup().get();
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(activity.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(activity, "Community not found");
        });
        // Once the server's message is shown, no raw parser error may be shown alongside it.
        assertFalse(AppTestSupport.composeShowsText(activity, "BEGIN_OBJECT"));
    }

    /** Runs the click action of the Compose node that shows the text. */
    private static boolean tap(View view, String text) {
        // Only a Compose root is searched for semantics; any other view is only recursed into
        // below.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                SemanticsConfiguration config = node.getConfig();
                // A single merged node must carry both text and a click action. The text list's
                // toString is searched, so this is a substring match.
                if (config.contains(SemanticsProperties.INSTANCE.getText()) && config.contains(SemanticsActions.INSTANCE.getOnClick())
                        && config.get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                    config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Children are searched even if a Compose root found nothing, and the search stops at the
        // first child subtree where a tap happened.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
