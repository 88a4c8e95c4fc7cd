/*
 * Tests private messages against a forum server started per test, with two accounts signed up in
 * setUp. The first test signs in as the sender and opens the recipient's profile. It follows the
 * message button into the compose screen and sends. The recipient's inbox is then checked through
 * the server API. The second test creates the message through the API, signs in as the recipient
 * and clicks the inbox entry in the Compose folder menu. It opens the listed message and checks
 * its rendered HTML. The token helper gets API tokens directly from the server for either account.
 */
package com.elbelia.forum.feature.privatemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.profile.ProfileActivity;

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
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/** Private messages: written from a profile's message button, listed in a folder and read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class PrivateMessageFlowTest {

    /**
     * Started in setUp and stopped in tearDown, so each test starts with just the two new accounts
     * and no messages.
     */
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "alice_1", "secret-pass", "alice@example.com");
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aMessageSentFromAProfileReachesTheRecipientsInbox() throws Exception {
        AppTestSupport.signIn(server, "alice_1", "secret-pass");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "bob_2", null)).setup().get();
        // Waits until the profile shows the recipient's name, so the message button is clicked on
        // a loaded profile.
        AppTestSupport.waitFor(() -> "bob_2".contentEquals(((TextView) profile.findViewById(R.id.txt_username)).getText()));
        profile.findViewById(R.id.other_btn_send_pm).performClick();
        // The compose screen is not launched by Robolectric; it is built by hand from this
        // recorded intent.
        Intent compose = shadowOf(profile).getNextStartedActivity();

        ComposePrivateMessageActivity activity = Robolectric.buildActivity(ComposePrivateMessageActivity.class, compose)
                .setup().get();
        ((TextInputLayout) activity.findViewById(R.id.til_subject)).getEditText().setText("Meet up");
        ((TextInputLayout) activity.findViewById(R.id.til_draft)).getEditText().setText("See you at [b]noon[/b]");
        // Acts like choosing the send item from the options menu.
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        // The compose screen finishes after a send, and that finishing marks the end of the send.
        AppTestSupport.waitFor(activity::isFinishing);

        // Folder 0 is read as the recipient's inbox, using the recipient's own API token.
        List<?> inbox = (List<?>) AppTestSupport.get(server, "v3/users/private_message_folders/0/messages?oauth_token="
                + token("bob_2", "other-pass")).get("list");
        // Exactly one message is expected, since the accounts are new in each test.
        assertEquals(1, inbox.size());
        assertEquals("Meet up", ((Map<?, ?>) inbox.get(0)).get("subject"));
        assertEquals("alice_1", ((Map<?, ?>) inbox.get(0)).get("sender_username"));
    }

    @Test
    public void theInboxFolderListsAMessageThatOpensToItsText() throws Exception {
        // The message is created through the API with the sender's token, so this test covers only
        // listing and reading.
        AppTestSupport.post(server, "v3/users/private_messages", "subject", "Hello Bob", "recipients", "bob_2",
                "content", "Welcome [b]aboard[/b]", "oauth_token", token("alice_1", "secret-pass"));
        AppTestSupport.signIn(server, "bob_2", "other-pass");
        PrivateMessageMenuActivity menu = Robolectric.buildActivity(PrivateMessageMenuActivity.class,
                PrivateMessageMenuActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Read from resources so the click matches the label as the app shows it.
        String inboxLabel = menu.getString(R.string.privatemessage_folder_inbox);
        // The folder menu is built with Compose and its content loads asynchronously, so the label
        // is awaited before it is clicked.
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(menu, inboxLabel));
        clickComposeText(menu.getWindow().getDecorView(), inboxLabel);

        PrivateMessageListActivity list = Robolectric.buildActivity(PrivateMessageListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // Row views of a RecyclerView exist only after layout, so the text is searched in the view
        // that laidOut returns.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(list.getWindow().getDecorView()), "Hello Bob"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first row is the single message posted above.
        rows.getChildAt(0).performClick();

        // The message page's web view may not exist until the row opens it, so both the view and
        // its first load are awaited.
        AppTestSupport.waitFor(() -> {
            WebView page = list.findViewById(R.id.webview);
            return page != null && shadowOf(page).getLastLoadDataWithBaseURL() != null;
        });
        String html = shadowOf((WebView) list.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The bold tags in the sent text show up as HTML bold, and the sender's name appears on
        // the page.
        assertTrue(html, html.contains("Welcome <b>aboard</b>") && html.contains("alice_1"));
    }

    /**
     * Signs in through the API with a fixed device id and returns the token field from the
     * response map.
     */
    private String token(String username, String password) throws Exception {
        return (String) AppTestSupport.post(server, "v1/authentication", "user", username, "pass", password,
                "device_id", "test-device").get("token");
    }

    /** Clicks the clickable Compose node whose merged texts hold the given one. */
    private static boolean clickComposeText(View view, String text) {
        // Compose content is reached through its host view's semantics tree; getAllSemanticsNodes
        // takes the merged tree and skips deactivated nodes.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // The text property is a list, and its string form joins every text, so the given
                // text matches as a substring of any of them.
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                    // Runs the node's click action directly rather than sending touch events, and
                    // stops at the first match.
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Otherwise the search goes depth first through the children. It returns true at the first
        // click, and false when no node in the hierarchy matches.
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
