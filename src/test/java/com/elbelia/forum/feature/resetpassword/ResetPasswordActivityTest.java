/*
 * Follows the login screen's forgot-password link to the reset page under Robolectric, submits an
 * address that has no account on the ForumAppTest server, and checks that the server's message is
 * set as the error on the input's TextInputLayout.
 */
package com.elbelia.forum.feature.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The forgot-password page as the login screen opens it, against the forum stand-in server. */
public class ResetPasswordActivityTest extends ForumAppTest {

    @Test
    public void anAddressOfNoAccountShowsTheServersFieldError() {
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        login.findViewById(R.id.txt_reset_password).performClick();
        // Robolectric records the intent instead of starting it; the intent is checked to target
        // ResetPasswordActivity and then used to build the page, so the page gets whatever extras
        // the login screen passed.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.et_email_or_phone)).setText("nobody@example.com");
        page.findViewById(R.id.btn_submit).performClick();
        TextInputLayout field = page.findViewById(R.id.til_email_or_phone);
        // The error is set only when the server answers, so the test polls until it is non-null.
        waitFor(() -> field.getError() != null);
        assertEquals("no account found", field.getError().toString());
    }
}
