/*
 * Tests the ban screen against a local forum server, with a moderator signed in before each test.
 * The first test reaches the screen through the delete-thread form with the ban option chosen. It
 * checks the default duration, the prefilled member and the empty-reason error, then bans and
 * reads the stored ban back from the server as the key, a colon and the reason. The second test
 * opens the screen directly and feeds a custom pick back as the picker's result. It then recreates
 * the activity and checks that the picked key still reaches the request.
 */
package com.elbelia.forum.feature.banuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.banuser.banduration.BanDurationOptionsActivity;
import com.elbelia.forum.feature.privatemessage.RecipientCompletionView;
import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormActivity;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.SimpleThreadInfo;
import com.elbelia.forum.model.User;
import com.google.android.material.textfield.TextInputLayout;

import forumserver.ForumServer;

import java.util.ArrayList;
import java.util.List;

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
import unnamed.ScreenTexts;

/**
 * The moderator deletes a member's thread choosing to ban its starter (DeleteThreadFormActivity
 * opens BanUserActivity), takes the server's default duration, gives a reason and bans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class BanUserActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The moderator signs in before any screen is built, so every screen in these tests works
        // on that session.
        AppTestSupport.signIn(server, "moderator", "moderator123");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aModeratorBansTheStarterOfADeletedThread() throws Exception {
        ArrayList<SimpleThreadInfo> threads = new ArrayList<>();
        // The thread and starter lists built here go into the delete form's intent. The starter
        // with id "2" is the member who gets banned.
        threads.add(new SimpleThreadInfo.SimpleThreadInfoBuilder().setThreadUrl("1004")
                .setThreadTitle("Which laptop for programming under 10 million?").build());
        ArrayList<User> starters = new ArrayList<>();
        starters.add(new User.UserBuilder("2", "member").setAvatar(new Image("")).build());
        // This intent differs from the one in the block test only in its first boolean, which is
        // true here.
        Activity form = Robolectric.buildActivity(DeleteThreadFormActivity.class,
                DeleteThreadFormActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                        new SimpleCategory("12", "Computers"), true, false, true, threads, starters)).setup().get();
        ((EditText) form.findViewById(R.id.et_delete_reason)).setText("Spam");
        form.findViewById(R.id.option_ban_user).performClick();
        form.findViewById(R.id.button_delete).performClick();
        // The form finishes after deleting and starts the ban screen, whose intent is captured
        // next.
        AppTestSupport.waitFor(form::isFinishing);
        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(BanUserActivity.class.getName(), next.getComponent().getClassName());

        Activity ban = Robolectric.buildActivity(BanUserActivity.class, next).setup().get();
        // The default duration's label comes in after the screen loads, so the test waits until "3
        // days" appears.
        List<String> shown = ScreenTexts.await(ban.getWindow().getDecorView(), "3 days");
        assertTrue(shown.toString(), shown.contains("3 days"));
        // The recipient chip holds the starter passed through the delete form.
        assertEquals("member", ((RecipientCompletionView) ban.findViewById(R.id.recipients_view)).getObjects().get(0).getDisplayName());

        // an empty reason: the field shows the form's message and the ban button stays off
        EditText reason = ban.findViewById(R.id.edt_reason);
        // The text is set and then cleared, so the field sees an edit that leaves it empty.
        reason.setText("x");
        reason.setText("");
        assertEquals(ban.getString(R.string.general_error_format_emptyfield, ban.getString(R.string.label_reason)),
                String.valueOf(((TextInputLayout) ban.findViewById(R.id.input_layout_reason)).getError()));
        assertFalse(ban.findViewById(R.id.btn_ban).isEnabled());

        // The default option is picked explicitly before the reason is filled in.
        ban.findViewById(R.id.radio_duration_default_option).performClick();
        reason.setText("Spamming the laptop threads");
        ban.findViewById(R.id.btn_ban).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(ban::isFinishing);
        // banOf gives the stored ban as the key, a colon and the reason. "D_3" is the key behind
        // the "3 days" default.
        assertEquals("D_3: Spamming the laptop threads", server.banOf("member"));
    }

    /** A custom duration picked before the screen turns is the one the ban sends. */
    @Test
    public void aCustomDurationPickedBeforeTheScreenTurnsIsTheOneTheBanSends() throws Exception {
        ArrayList<User> starters = new ArrayList<>();
        starters.add(new User.UserBuilder("2", "member").setAvatar(new Image("")).build());
        ActivityController<BanUserActivity> screen = Robolectric.buildActivity(BanUserActivity.class,
                BanUserActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), starters)).setup();
        ScreenTexts.await(screen.get().getWindow().getDecorView(), "3 days");
        // Choosing custom starts the duration picker. Its intent is captured and its result is fed
        // back directly, without running the picker.
        screen.get().findViewById(R.id.radio_duration_custom).performClick();
        Intent picker = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(BanDurationOptionsActivity.class.getName(), picker.getComponent().getClassName());
        Shadows.shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("SELECTED_DURATION", "6 months").putExtra("SELECTED_DURATION_SYMBOL", "M_6"));

        // recreate destroys and rebuilds the activity as a rotation would. Since the ban must
        // still send "M_6", the pick has to survive in the saved state.
        Activity ban = screen.recreate().get();
        ((EditText) ban.findViewById(R.id.edt_reason)).setText("Spamming the laptop threads");
        ban.findViewById(R.id.btn_ban).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(ban::isFinishing);
        assertEquals("M_6: Spamming the laptop threads", server.banOf("member"));
    }
}
