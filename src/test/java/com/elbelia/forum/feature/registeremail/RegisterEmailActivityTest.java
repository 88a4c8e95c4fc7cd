/*
 * Drives the e-mail registration screens under Robolectric against the ForumAppTest server. A
 * wrong password on the form first shows the server's snackbar message; the right one starts the
 * code page for a result. The code page shows the account's phone number, requests a code, takes
 * the code the server recorded as sent and finishes with RESULT_OK. That result, handed back,
 * closes the form, and the new address then works for sign-in.
 */
package com.elbelia.forum.feature.registeremail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering an e-mail address for an account that has none, as the e-mail page opens it
 * (RegisterEmailActivity.createIntent): the form, then the code step, on the forum stand-in server.
 */
public class RegisterEmailActivityTest extends ForumAppTest {

    @Test
    public void theConfirmedCodeRegistersTheAddressAndAWrongPasswordShowsTheServersMessage() {
        // The account is created with a phone number, which the code page later shows as its
        // identifier.
        server.addUser("phoneuser", "phone-secret", "", "081234567890");
        Activity page = Robolectric.buildActivity(RegisterEmailActivity.class, RegisterEmailActivity.createIntent(app())).setup().get();
        // Sign-in runs after setup() and before the first submit, so both submits go out under
        // this account.
        signIn("phoneuser", "phone-secret");
        ((EditText) page.findViewById(R.id.et_email)).setText("phoneuser@mail.example");
        ((EditText) page.findViewById(R.id.et_password)).setText("wrong-secret");
        page.findViewById(R.id.btn_submit).performClick();
        // The snackbar is only findable once the server has answered, so the test polls for it.
        waitFor(() -> page.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong password",
                ((TextView) page.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) page.findViewById(R.id.et_password)).setText("phone-secret");
        page.findViewById(R.id.btn_submit).performClick();
        // A one-slot array lets the lambda store what it finds, since a lambda may only capture
        // effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the entry it returns, so the value is kept from
        // the poll that finds it.
        waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivityForResult()) != null);

        Activity otpPage = Robolectric.buildActivity(RegisterEmailOtpActivity.class, next[0].intent).setup().get();
        assertEquals("081234567890", ((TextView) otpPage.findViewById(R.id.txt_identifier)).getText().toString());
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        // Waits until the server holds a sent code for the user and the latest dialog is no longer
        // showing before the code is typed.
        waitFor(() -> server.sentOtp("phoneuser") != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) otpPage.findViewById(R.id.et_otp)).setText(server.sentOtp("phoneuser"));
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        // A correct code finishes the code page, whose result code is then checked.
        waitFor(otpPage::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otpPage).getResultCode());

        // Robolectric does not pass results between activities built separately, so the code
        // page's RESULT_OK is delivered to the form by hand.
        shadowOf(page).receiveResult(next[0].intent, Activity.RESULT_OK, null);
        assertTrue(page.isFinishing());
        // Signing in with the new address shows the server has registered it on the account.
        signIn("phoneuser@mail.example", "phone-secret");
    }
}
