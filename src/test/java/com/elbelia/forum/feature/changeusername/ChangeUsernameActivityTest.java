/*
 * Tests renaming from the account settings against the server. The page is built from the intent
 * that the settings entry started. A taken name must show the server's message. A free one must
 * finish the page, update the stored session and let the user sign in by the new name.
 */
package com.elbelia.forum.feature.changeusername;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The change username page as the account settings open it, against the forum stand-in server. */
public class ChangeUsernameActivityTest extends ForumAppTest {

    @Test
    public void aTakenNameShowsTheServersMessageAndAFreeOneRenamesTheUser() {
        // The same sign-in-then-open pattern as the other account tests, but createIntent gets
        // true here.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), true)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        // Runs the pending main-thread work so the account section's entries exist before one is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_change_username).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangeUsernameActivity.class.getName(), next.getComponent().getClassName());

        // In this layout the field password_input takes the new username and password_text takes
        // the password.
        Activity page = Robolectric.buildActivity(ChangeUsernameActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.password_input)).setText("moderator");
        ((EditText) page.findViewById(R.id.password_text)).setText("member123");
        // moderator is an existing user, so the server refuses the name.
        page.findViewById(R.id.submit_button).performClick();
        waitFor(() -> page.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Username is already taken",
                ((TextView) page.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) page.findViewById(R.id.password_input)).setText("member_one");
        // A retry with a free name on the same page, with the password still filled.
        page.findViewById(R.id.submit_button).performClick();
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // settingsStore keeps the signed-in username, and the rename replaces it.
        assertEquals("member_one", core().settingsStore().getUsername()); // the session holds the new name
        signIn("member_one", "member123"); // the server knows the user by the new name
    }
}
