/*
 * Reaches the topic detail screen the way a user does. openTopic builds community 26's topic list,
 * taps a topic name through Compose semantics, and builds the detail screen from the intent that
 * tap started. The tests check that a topic's threads show and another topic's thread does not,
 * and that an empty topic shows its empty-state text. The last test gives positive reputation
 * through the view model, waits for the success text, and expects the member's reputation total on
 * the server to be one. click walks the view tree depth first and runs the first clickable node
 * whose text contains the given string.
 */
package com.elbelia.android.communitytopicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.android.alltopics.AllTopicsActivity;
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

import unnamed.AppTestSupport;

/**
 * A tap on a topic of a community's topics (AllTopicsActivity, through CommunityTopicNavigator)
 * opens the topic's page, which shows the threads the stand-in server files under that topic and
 * the empty state for a topic without threads; a positive reputation given there adds a point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityTopicDetailActivityTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown, keeps seeded data unchanged
     * between tests.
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
    public void aTopicTapOpensTheTopicsThreads() throws Exception {
        Activity page = openTopic("Landscapes");
        for (String text : new String[] {"Landscapes", "Sunrise over the volcano", "Misty lake at dawn"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(page.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(page, text);
            });
        }
        // This is checked right after the topic's own threads appeared, and it shows the page
        // filters by topic instead of listing the whole community.
        assertFalse(AppTestSupport.composeShowsText(page, "Which lens for street shots?"));
    }

    @Test
    public void aTopicWithoutThreadsShowsTheEmptyState() throws Exception {
        Activity page = openTopic("Street Photography");
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(page.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(page, "Community topic detail empty");
        });
    }

    @Test
    public void aPositiveReputationGivesThePostAPoint() throws Exception {
        // Signing in before the page opens makes the reputation call act as this member, and the
        // same token reads the member's total at the end.
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        CommunityTopicDetailActivity page = (CommunityTopicDetailActivity) openTopic("Landscapes");
        // Waiting for exactly two items makes the index below reliable: index 1 is the second item
        // of the list.
        AppTestSupport.waitFor(() -> page.viewModel.getItems().size() == 2);
        // member's own sunrise thread, the older of the two
        page.viewModel.onEvent(new CommunityTopicAction.GivePositiveReputation(page.viewModel.getItems().get(1).getThread()));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(page.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(page, "Community topic detail give reputation success");
        });
        // The total is read as a Number and compared through intValue, so the check holds whether
        // the JSON number is parsed as an integer or a floating-point value.
        assertEquals(1, ((Number) AppTestSupport.get(server, "reputation?oauth_token=" + token).get("total_reputation")).intValue());
    }

    /** Taps the topic among the Photography Club's topics and opens the screen that the tap starts. */
    private Activity openTopic(String name) throws Exception {
        Activity topics = Robolectric.buildActivity(AllTopicsActivity.class,
                AllTopicsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "26", false)).setup().get();
        // The tap is retried until the topic list has loaded and shows the name; laidOut runs
        // first so semantics reflect the current layout.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(topics.getWindow().getDecorView());
            return click(topics.getWindow().getDecorView(), name);
        });
        // The wait ended only after a tap ran, so an intent is queued; getNextStartedActivity
        // takes it out of the queue.
        Intent started = Shadows.shadowOf(topics).getNextStartedActivity();
        assertEquals(CommunityTopicDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CommunityTopicDetailActivity.class, started).setup().get();
    }

    /** Clicks the clickable Compose node whose texts hold the given one. */
    private static boolean click(View view, String text) {
        if (view instanceof ViewRootForTest) {
            // Unlike the other helpers, this one does not call measureAndLayoutForTest, so it
            // relies on the caller's laidOut call.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // getOrElseNullable yields null for a node without text, and String.valueOf turns
                // that into "null". Such a node matches only when the search string is contained
                // in "null".
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && String.valueOf(
                        node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Without a match at this view, its children are tried in index order, stopping at the
        // first subtree that clicks.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
