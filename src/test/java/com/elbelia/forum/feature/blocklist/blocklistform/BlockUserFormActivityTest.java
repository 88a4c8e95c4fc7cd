/*
 * Tests the block form against a local server. The first test signs in as moderator and keeps the
 * token, then goes through the delete-thread form with the block option chosen. It confirms the
 * block and queries the community's block list through the server's API with that token, checking
 * that the reason and the username appear. The second test opens the form directly, clears the
 * reason, and checks the error on the enclosing TextInputLayout and that the block button is off.
 */
package com.elbelia.forum.feature.blocklist.blocklistform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormActivity;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.SimpleThreadInfo;
import com.elbelia.forum.model.User;

import forumserver.ForumServer;

import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;

/**
 * The moderator deletes a member's thread choosing to block its starter (DeleteThreadFormActivity
 * opens BlockUserFormActivity), gives a reason, confirms, and the member is on the community's
 * block list; an empty reason is refused with the form's own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class BlockUserFormActivityTest {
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
    public void aModeratorBlocksTheStarterOfADeletedThread() throws Exception {
        // The token is kept for the block-list query at the end, which sends it as oauth_token.
        String token = (String) AppTestSupport.signIn(server, "moderator", "moderator123").get("token");
        ArrayList<SimpleThreadInfo> threads = new ArrayList<>();
        threads.add(new SimpleThreadInfo.SimpleThreadInfoBuilder().setThreadUrl("1004")
                .setThreadTitle("Which laptop for programming under 10 million?").build());
        ArrayList<User> starters = new ArrayList<>();
        starters.add(new User.UserBuilder("2", "member").setAvatar(new Image("")).build());
        // Community "12" is the one whose block list is read at the end. The first boolean is
        // false here, unlike in the ban test.
        Activity form = Robolectric.buildActivity(DeleteThreadFormActivity.class,
                DeleteThreadFormActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                        new SimpleCategory("12", "Computers"), false, false, true, threads, starters)).setup().get();
        ((EditText) form.findViewById(R.id.et_delete_reason)).setText("Spam");
        // Choosing block instead of ban makes the form start BlockUserFormActivity after deleting.
        form.findViewById(R.id.option_block_user).performClick();
        form.findViewById(R.id.button_delete).performClick();
        AppTestSupport.waitFor(form::isFinishing);
        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(BlockUserFormActivity.class.getName(), next.getComponent().getClassName());

        Activity block = Robolectric.buildActivity(BlockUserFormActivity.class, next).setup().get();
        ((EditText) block.findViewById(R.id.edt_block_reason)).setText("Posts spam in every thread");
        block.findViewById(R.id.btn_block).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(block::isFinishing);
        // The check against the map's text is loose: it only requires that the entries
        // "reason=..." and "username=member" appear somewhere in the response.
        Map<?, ?> blocked = AppTestSupport.get(server, "v3/communities/12/blocklist?oauth_token=" + token);
        assertTrue(blocked.toString(), blocked.toString().contains("reason=Posts spam in every thread"));
        assertTrue(blocked.toString(), blocked.toString().contains("username=member"));
    }

    /** The reason is required: once cleared, its field shows the form's own message and the block button is off. */
    @Test
    public void anEmptyReasonIsRefused() throws Exception {
        // This test needs no token, only a signed-in session.
        AppTestSupport.signIn(server, "moderator", "moderator123");
        ArrayList<User> users = new ArrayList<>();
        users.add(new User.UserBuilder("2", "member").setAvatar(new Image("")).build());
        Activity block = Robolectric.buildActivity(BlockUserFormActivity.class, BlockUserFormActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new SimpleCategory("12", "Computers"), users)).setup().get();
        EditText reason = block.findViewById(R.id.edt_block_reason);
        // The text is set and then cleared, so the field sees an edit that leaves it empty.
        reason.setText("Spam");
        reason.setText("");

        View layout = reason;
        // Climbs the chain of parents until it reaches the TextInputLayout that holds the error
        // text.
        while (!(layout instanceof TextInputLayout)) {
            layout = (View) layout.getParent();
        }
        // The expected message is built from the same string resources the form uses, so the
        // comparison follows whatever the current locale makes of them.
        assertEquals(block.getString(R.string.general_error_format_emptyfield, block.getString(R.string.label_reason)),
                String.valueOf(((TextInputLayout) layout).getError()));
        assertFalse(block.findViewById(R.id.btn_block).isEnabled());
    }
}
