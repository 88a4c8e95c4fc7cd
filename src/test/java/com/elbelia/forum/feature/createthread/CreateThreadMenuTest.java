/*
 * Robolectric tests for the create-thread menu that open the app's create button (R.id.fab_menu)
 * and find the bottom sheet's dialog fragment by its tag. The first test opens a channel screen
 * and clicks the menu's text item through Compose semantics. It then checks that
 * CreateThreadActivity is the next activity started and that the menu goes away. The second test
 * waits for Home's content before clicking and checks that the menu is added. Each test starts its
 * own server, and tearDown stops it.
 */
package com.elbelia.forum.feature.createthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.channel.ChannelActivity;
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
 * The create-thread menu: a channel's create button opens the bottom sheet, and its
 * text item opens the text thread form; the Home tab's create button opens the same menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CreateThreadMenuTest {

    /**
     * Assigned by each test when it starts the server, so tearDown stops whichever server that
     * test started.
     */
    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void theMenusTextItemOpensTheTextForm() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "menu_user", "secret123", "menu@example.com");
        AppTestSupport.signIn(server, "menu_user", "secret123");
        Channel tech = new Channel("3", "Tech", "Computers and gadgets", "#8e24aa", "#6a1b9a", "", true);
        ChannelActivity main = Robolectric.buildActivity(ChannelActivity.class,
                ChannelActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), tech)).setup().get();

        main.findViewById(R.id.fab_menu).performClick();
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        // The sheet's Compose content hangs under the dialog window's decor view, which
        // clickComposeItem searches from the top.
        View sheet = menu.getDialog().getWindow().getDecorView();
        String text = main.getString(R.string.createthreadtext_title);
        // waitFor keeps calling clickComposeItem until it returns true, so it is retried while the
        // item with this label has not been found.
        AppTestSupport.waitFor(() -> clickComposeItem(sheet, text));

        // The shadow records started intents, so the first one taken here must be the one that
        // opened the form.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CreateThreadActivity.class.getName(), next.getComponent().getClassName());
        // Choosing an item must also remove the menu fragment.
        AppTestSupport.waitFor(() -> !menu.isAdded());
    }

    @Test
    public void theHomeTabsCreateButtonOpensTheMenu() throws Exception {
        server = AppTestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The create button is clicked only once the Home fragment exists and holds at least one
        // child fragment.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME") != null
                && !main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME").getChildFragmentManager().getFragments().isEmpty());

        main.findViewById(R.id.fab_menu).performClick();
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        assertTrue(menu != null && menu.isAdded());
    }

    /** Clicks the menu item that the given label names: its icon, the clickable node just before the label. */
    static boolean clickComposeItem(View view, String label) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode clickable = null;
            // Nodes come in traversal order, so a node that appears before the label in the list
            // is taken to sit before it on screen.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // Keeps the latest clickable node seen; a label that is itself clickable becomes
                // its own target.
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    clickable = node;
                }
                // The text is matched as a substring. For example, with an icon node (clickable)
                // followed by a "Text" label node, the icon's click action runs.
                if (clickable != null && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                    clickable.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Without a match here, each child is searched depth-first, and the first hit ends the
        // search.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickComposeItem(((android.view.ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        // False tells waitFor that nothing matched yet.
        return false;
    }
}
