/*
 * Checks that the live chat screen for community 10 shows history to a signed-in member, echoes
 * that member's sent message, and sends a guest who tries to send to the login screen. It also
 * checks that the chat fragment collects the view model's isLoading state only once after its view
 * is remade, and that a recreated screen shows the loading dialog while isLoading is true. Each
 * test runs against its own ForumServer. Every test first opens community 10 for live chat, then
 * builds the activity from LiveChatActivity's own intent factory.
 */
package com.elbelia.android.feature.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;

/**
 * A community's live chat, opened as the thread list opens it (LiveChatActivity's intent factory):
 * a signed-in member sees the room's history, and a message sent from the screen comes back through
 * the room's socket and shows; a guest who sends is asked to log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class LiveChatActivityTest {
    /**
     * A fresh server for each test, started before it and stopped after it, so no account,
     * subscription or chat setting carries over between tests.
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
    public void aMemberSeesTheHistoryAndTheirMessageComesBack() throws Exception {
        // The server must allow live chat for community 10 before the screen is built, so every
        // test here does this first.
        server.allowLiveChat("10");
        AppTestSupport.signUp(server, "chatter", "secret-pass", "chatter@example.com");
        // The sign-in answer carries the token that the two posts below send as oauth_token, so
        // they act as this member.
        String token = (String) AppTestSupport.signIn(server, "chatter", "secret-pass").get("token");
        // Subscribes the member to forum 10 before anything is posted in its chat.
        AppTestSupport.post(server, "subscribe/forum/10", "oauth_token", token);
        // Posted before the screen opens, so this text can only reach the screen as room history.
        AppTestSupport.post(server, "v1/communities/10/live_chat/messages", "oauth_token", token,
                "type", "text", "message", "Anyone up for coffee?");

        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, LiveChatActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), "10", ElbeliaSectionReferrer.LiveChatHeader.INSTANCE)).setup().get();
        View screen = chat.getWindow().getDecorView();
        // A message comes back only through an open socket: the toolbar counts the viewer online once it is.
        String oneOnline = "icon " + chat.getString(R.string.participantCount, 1);
        // Both parts must hold at once: the history text alone does not show that the socket is
        // open. Waiting for the one-online subtitle as well means the send below goes out over an
        // open socket.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(screen), "Anyone up for coffee?")
                && oneOnline.equals(String.valueOf(chat.getSupportActionBar().getSubtitle())));

        ((EditText) screen.findViewById(R.id.txt_message)).setText("On my way");
        // The text input's end icon acts as the send button for the typed text.
        screen.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(screen), "On my way"));
    }

    @Test
    public void aGuestWhoSendsIsAskedToLogIn() throws Exception {
        server.allowLiveChat("10");
        // There is no sign-up or sign-in here, so the screen opens as a guest.
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, LiveChatActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), "10", ElbeliaSectionReferrer.LiveChatBox.INSTANCE)).setup().get();
        View screen = AppTestSupport.laidOut(chat.getWindow().getDecorView());

        ((EditText) screen.findViewById(R.id.txt_message)).setText("Hello?");
        screen.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the array keeps the one the
        // condition found. A lambda cannot assign a plain local variable.
        AppTestSupport.waitFor(() -> (started[0] = Shadows.shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(com.elbelia.forum.feature.login.LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** The chat's view made again (detached, then attached) collects the model's state once, not once a view. */
    @Test
    public void aViewMadeAgainCollectsOnce() throws Exception {
        server.allowLiveChat("10");
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, LiveChatActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), "10", ElbeliaSectionReferrer.LiveChatBox.INSTANCE)).setup().get();
        LiveChatFragment fragment = (LiveChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Detaching and then attaching again destroys the fragment's view and makes a new one,
        // while the fragment and its view model stay.
        chat.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        chat.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        // One subscriber on isLoading means the old view's collector ended with that view. A
        // collector left over from the first view would make the count 2.
        assertEquals(1, (int) ((MutableStateFlow<?>) fragment.getViewModel().getIsLoading()).getSubscriptionCount().getValue());
    }

    /** Rotated while a join is loading: the new screen shows the blocking loading dialog too. */
    @Test
    @SuppressWarnings("unchecked")
    public void aScreenMadeAgainWhileLoadingShowsTheLoadingDialog() throws Exception {
        server.allowLiveChat("10");
        ActivityController<LiveChatActivity> controller = Robolectric.buildActivity(LiveChatActivity.class,
                LiveChatActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), "10",
                        ElbeliaSectionReferrer.LiveChatBox.INSTANCE)).setup();
        LiveChatFragment fragment = (LiveChatFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ((MutableStateFlow<Boolean>) fragment.getViewModel().getIsLoading()).setValue(true);
        // Cleared so that the dialog checked below can only be one shown after the recreate.
        ShadowDialog.reset();
        // Destroys and rebuilds the activity, as a rotation does. The new screen must show the
        // dialog from state that is already true.
        controller.recreate();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading.isShowing());
    }
}
