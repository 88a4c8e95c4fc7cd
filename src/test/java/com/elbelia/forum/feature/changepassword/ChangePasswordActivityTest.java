package com.elbelia.forum.feature.changepassword;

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

/** The change password page as the account settings open it, against the forum stand-in server. */
public class ChangePasswordActivityTest extends ForumAppTest {

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessageAndTheRightOneChangesIt() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_change_password).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.et_current_password)).setText("not-my-password");
        ((EditText) page.findViewById(R.id.et_new_password)).setText("fresh-pass");
        ((EditText) page.findViewById(R.id.et_repeat_password)).setText("fresh-pass");
        page.findViewById(R.id.btn_save_change).performClick();
        waitFor(() -> page.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Your current password is wrong",
                ((TextView) page.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) page.findViewById(R.id.et_current_password)).setText("member123");
        page.findViewById(R.id.btn_save_change).performClick();
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        signIn("member", "fresh-pass"); // the server takes the new password
    }
}
