/*
 * Drives the tag suggestion flow against a local forum server that is started before each test and
 * stopped after it. A signed-in user opens thread 1001, and the test calls the page's script
 * bridge to start the suggestion screen. It then types into the tag field, completes a suggestion
 * and submits. The two helpers walk the view tree: find locates the tag field among classic views,
 * and click locates a labelled, enabled Compose button through the semantics tree. Checks cover
 * the started intent, the screen's view model and the thread as the server stored it.
 */
package com.elbelia.forum.feature.thread.detail.tagsuggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.JsObject;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.ui.widget.TagCompletionView;

import forumserver.ForumServer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.UriRouter;

/**
 * A thread's tag suggestion, opened from the thread page's suggest-tag control (JsObject's
 * onSuggestTagClicked; Robolectric's web view runs no script, so the test calls the bridge as the
 * page's script does): a tag of the community is added in the tag field and sent; one that no thread of
 * the community carries is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class TagSuggestionActivityTest {
    /**
     * Each test gets its own server instance, from setUp until tearDown.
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
    public void aSuggestedTagIsAddedToTheThread() throws Exception {
        AppTestSupport.signUp(server, "tagger_t", "secret-pass", "tagger_t@example.com");
        AppTestSupport.signIn(server, "tagger_t", "secret-pass");
        // openThread returns only once the web view's loaded HTML holds the given text, so the
        // bridge is used on a written page.
        Activity thread = openThread("1001", "Tell us how you take it.");
        // The bridge is the object the thread screen registered on its web view under the name
        // jsInterface.
        JsObject bridge = (JsObject) Shadows.shadowOf((WebView) thread.findViewById(R.id.webview)).getJavascriptInterface("jsInterface");

        bridge.onSuggestTagClicked();
        // Runs the queued main-looper tasks, so the start of the suggestion screen is recorded
        // before getNextStartedActivity reads it.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(thread).getNextStartedActivity();
        assertEquals(TagSuggestionActivity.class.getName(), started.getComponent().getClassName());
        // The intent carries the thread's current tags, coffee then daily, which the field must
        // show as its starting tokens.
        assertEquals(Arrays.asList("coffee", "daily"), started.getStringArrayListExtra("EXTRA_TAGS"));

        ActivityController<TagSuggestionActivity> controller = Robolectric.buildActivity(TagSuggestionActivity.class, started).setup();
        TagSuggestionActivity screen = controller.get();
        // Waits for two things: the field must be laid out, and the view model's community tags
        // must hold welcome. Without the tags, typing welc could find nothing to complete.
        AppTestSupport.waitFor(() -> find(AppTestSupport.laidOut(screen.getWindow().getDecorView())) != null
                && screen.viewModel.getAllTags().contains("welcome"));
        TagCompletionView field = find(screen.getWindow().getDecorView());
        assertEquals(Arrays.asList("coffee", "daily"), field.getObjects());
        field.requestFocus();
        // welc narrows the suggestions to exactly one entry, checked as an adapter count of 1
        // before performCompletion picks it.
        field.append("welc");
        AppTestSupport.waitFor(() -> field.getAdapter().getCount() == 1);
        field.performCompletion();
        // The completed tag is appended after the two tags the screen started with, in order.
        assertEquals(Arrays.asList("coffee", "daily", "welcome"), screen.viewModel.getSelectedTags());
        // a tag that no thread of the community carries is refused
        field.append("zzz");
        // zzz matches no community tag, so the adapter is empty. performCompletion then adds
        // nothing, and the list stays the same three tags.
        AppTestSupport.waitFor(() -> field.getAdapter().getCount() == 0);
        field.performCompletion();
        assertEquals(Arrays.asList("coffee", "daily", "welcome"), screen.viewModel.getSelectedTags());

        // click returns false until a submit button with the string resource's label exists and is
        // enabled, so waitFor keeps retrying.
        AppTestSupport.waitFor(() -> click(screen.getWindow().getDecorView(), screen.getString(R.string.message_general_submit)));
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // Reads the thread back from the server, so the check covers the saved tags and not only
        // the view model's copy.
        Map<?, ?> saved = (Map<?, ?>) AppTestSupport.get(server, "threads/1001").get("data");
        assertEquals(Arrays.asList("coffee", "daily", "welcome"), saved.get("tags"));
    }

    /**
     * Builds a plain host activity and lets UriRouter start the thread screen from it. It then
     * builds ThreadDetailActivity from the intent the router started and waits for the loaded HTML
     * to contain text.
     */
    private static Activity openThread(String threadId, String text) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = thread.findViewById(R.id.webview);
        AppTestSupport.waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL last = Shadows.shadowOf(webView).getLastLoadDataWithBaseURL();
            return last != null && last.data.contains(text);
        });
        return thread;
    }

    /**
     * Depth-first search in child order that returns the first TagCompletionView, or null when the
     * tree holds none.
     */
    private static TagCompletionView find(View view) {
        if (view instanceof TagCompletionView) {
            return (TagCompletionView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TagCompletionView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the enabled Compose button that shows the label; false while the screen has none. */
    private static boolean click(View view, String label) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // A node matches when it has a click action, has no disabled property, and its
                // text contains the label; the check is containment, not equality.
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                    // Invokes the node's click action directly instead of dispatching a touch
                    // event.
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Views that are not Compose roots, and Compose roots with no match, fall through to a
        // search of their children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
