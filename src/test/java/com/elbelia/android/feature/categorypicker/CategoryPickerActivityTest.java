/*
 * Starts a forum server, opens the channel picker with a preselected channel and waits for the
 * "Tech" entry. It clicks that entry through Compose semantics, then checks that the picker
 * finishes with RESULT_OK and an EXTRA_CHANNEL parcel whose id is "3". clickComposeText walks the
 * view tree depth-first from the decor view, because the Compose root sits somewhere below it, and
 * fires the first matching node's click action directly.
 */
package com.elbelia.android.feature.categorypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.Channel;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * The channel picker of the community form, opened as CreateCommunityActivity opens it
 * with the channel chosen so far: it lists the server's channels, and the one picked goes back to
 * the form as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CategoryPickerActivityTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void thePickedChannelGoesBackToTheForm() throws Exception {
        server = AppTestSupport.startServer();
        Channel current = new Channel("1", "News", "News and current events", "#1e88e5", "#1565c0", "", true);
        CategoryPickerActivity picker = Robolectric.buildActivity(CategoryPickerActivity.class,
                CategoryPickerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), current)).setup().get();

        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(picker, "Tech"));
        // assertTrue fails the test when no clickable node holding "Tech" was found anywhere in
        // the tree.
        assertTrue(clickComposeText(picker.getWindow().getDecorView(), "Tech"));
        // Waiting on isFinishing keeps the result assertions below from running before the click
        // has been handled.
        AppTestSupport.waitFor(picker::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        Channel picked = result.getParcelableExtra("EXTRA_CHANNEL");
        // "current" (id "1", News) is only the preselection; the picked Tech entry must come back
        // with id "3".
        assertEquals("3", picked.getId());
    }

    /** Clicks the clickable Compose node whose merged texts hold the given one. */
    private static boolean clickComposeText(View view, String text) {
        if (view instanceof ViewRootForTest) {
            // The first true asks for merged semantics, so a clickable row's child texts show up
            // in its own Text property.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // A node needs both a click action and a text. The match uses contains on the text
                // list's string form, so "Tech" would also match a node reading "Technology".
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // The recursion stops at the first success, so at most one node is clicked per call. A
        // view that is neither a Compose root nor a group yields false.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickComposeText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
