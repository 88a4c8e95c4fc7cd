/*
 * Walks the password reset screens under Robolectric against the ForumAppTest server. The first
 * test finds the account by e-mail, asks for a code and reads the code the server recorded. It is
 * refused a wrong code, confirms the right one, saves a new password and lands on the main screen,
 * after which the new password signs in. The second test keeps asking for codes until the limit
 * text shows and the request button is disabled. Each next page is built from the intent the
 * previous page started, since Robolectric records those starts and does not run them.
 */
package com.elbelia.forum.feature.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A password reset after the account is found (ResetPasswordActivity): the code goes to the account's
 * e-mail, is confirmed on the code step and the new password is saved, all on the forum stand-in server.
 */
public class ResetPasswordFlowTest extends ForumAppTest {

    @Test
    public void theSentCodeLetsTheUserSetANewPassword() {
        Activity page = Robolectric.buildActivity(ResetPasswordActivity.class, ResetPasswordActivity.createIntent(app())).setup().get();
        ((EditText) page.findViewById(R.id.et_email_or_phone)).setText("member@community.example");
        page.findViewById(R.id.btn_submit).performClick();
        // Polls until the username view can be found, then checks that the lookup resolved the
        // e-mail to the account member.
        waitFor(() -> page.findViewById(R.id.txt_username) != null);
        assertEquals("member", ((TextView) page.findViewById(R.id.txt_username)).getText().toString());

        page.findViewById(R.id.btn_request_otp).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the poll stores the intent in the
        // one-slot array.
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        String code = server.sentRecoveryOtp("member");
        assertNotNull(code);

        Activity otpPage = Robolectric.buildActivity(ResetPasswordOtpActivity.class, next[0]).setup().get();
        // The code page shows the account's address masked.
        assertEquals("me****@community.example", ((TextView) otpPage.findViewById(R.id.txt_identifier)).getText().toString());
        EditText otp = otpPage.findViewById(R.id.et_otp);
        // Picks a code that is sure to be wrong: if the real code is 000000 it types 111111,
        // otherwise 000000.
        otp.setText("000000".equals(code) ? "111111" : "000000");
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(() -> otpPage.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong verification code",
                ((TextView) otpPage.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // The same page and field are reused; the real code moves on to the new-password page.
        otp.setText(code);
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(() -> (next[0] = shadowOf(otpPage).getNextStartedActivity()) != null);

        Activity passwordPage = Robolectric.buildActivity(CreateNewPasswordActivity.class, next[0]).setup().get();
        ((EditText) passwordPage.findViewById(R.id.et_new_password)).setText("fresh-secret");
        passwordPage.findViewById(R.id.btn_save_password).performClick();
        waitFor(() -> (next[0] = shadowOf(passwordPage).getNextStartedActivity()) != null);
        // After saving, the page starts the main screen.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Signing in with the new password shows the server stored it.
        signIn("member", "fresh-secret");
    }

    @Test
    public void pastThreeCodesTheMethodShowsItsLimit() {
        Activity page = Robolectric.buildActivity(ResetPasswordActivity.class, ResetPasswordActivity.createIntent(app())).setup().get();
        ((EditText) page.findViewById(R.id.et_email_or_phone)).setText("member");
        page.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> page.findViewById(R.id.btn_request_otp) != null);
        TextView limit = page.findViewById(R.id.txt_otp_limit_exceeded);
        // At most four taps, stopping as soon as the limit text is visible; if four taps never
        // show it, the assertion below fails.
        for (int i = 0; i < 4 && limit.getVisibility() != android.view.View.VISIBLE; i++) {
            page.findViewById(R.id.btn_request_otp).performClick();
            // Each tap either starts the code page, whose intent this poll removes so the next
            // round waits for a fresh one, or shows the limit.
            waitFor(() -> shadowOf(page).getNextStartedActivity() != null || limit.getVisibility() == android.view.View.VISIBLE);
        }
        assertEquals(app().getString(R.string.resetpassword_otp_limitexceeded), limit.getText().toString());
        // Past the limit, the request button is also disabled.
        assertFalse(page.findViewById(R.id.btn_request_otp).isEnabled());
    }
}
