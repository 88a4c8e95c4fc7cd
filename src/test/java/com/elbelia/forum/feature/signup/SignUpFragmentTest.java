/*
 * Drives the sign-up form that the login screen's sign-up button opens, against the local forum
 * server. The signUp helper fills in and submits the form, and each test checks one outcome. In
 * the first, the screen finishes and hands the typed e-mail to the OTP screen, where the code the
 * server sent confirms the account. In the second, a username the server already holds leaves the
 * screen open with the server's error on that field.
 */
package com.elbelia.forum.feature.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.core.enums.SignUpCredentialType;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ScreenTexts;

/** Sign-up as the login screen opens it (its sign-up button), against the forum stand-in server. */
public class SignUpFragmentTest extends ForumAppTest {

    @Test
    public void aNewAccountIsSignedInAndConfirmsTheCodeSentToItsEmail() {
        Activity activity = signUp("newbie_1", "newbie@example.com");
        // The screen finishing shows the server has answered, so the intent it started can be read
        // next.
        waitFor(activity::isFinishing);

        // getNextStartedActivity returns the intent the sign-up screen started on success and
        // removes it from the recorded queue.
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpOtpActivity.class.getName(), otp.getComponent().getClassName());
        // The typed e-mail is passed on as the identifier the OTP screen confirms, and its
        // credential type is EMAIL, not phone.
        assertEquals("newbie@example.com", otp.getStringExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_IDENTIFIER"));
        assertEquals(SignUpCredentialType.EMAIL, otp.getSerializableExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_CREDENTIAL_TYPE"));

        // The new account is signed in and its code step opens with the code sent: it confirms the account.
        assertTrue(core().getSessionService().isLoggedIn());
        // The OTP screen is built from the captured intent itself, so it reads the same identifier
        // and credential type extras.
        Activity otpPage = Robolectric.buildActivity(SignUpOtpActivity.class, otp).setup().get();
        ((EditText) otpPage.findViewById(R.id.et_otp)).setText(server.sentOtp("newbie_1"));
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        // Confirmation is asynchronous; the OTP screen finishing marks the server's answer.
        waitFor(otpPage::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otpPage).getResultCode());
        // The server side must also record the code as verified, not only the screen's result.
        assertTrue(server.isOtpVerified("newbie_1"));
    }

    @Test
    public void aTakenUsernameShowsTheServersFieldError() {
        // "member" is a username the server already holds, so the sign-up is refused with a field
        // error.
        Activity activity = signUp("member", "someone@example.com");
        TextInputLayout username = activity.findViewById(R.id.layout_username);
        // The error is set only when the server's answer arrives, so the test polls the layout
        // instead of reading it at once.
        waitFor(() -> username.getError() != null);
        assertEquals("already taken", username.getError().toString());
        // A refused sign-up must leave the form open for the user to correct it.
        assertTrue(!activity.isFinishing());
    }

    private Activity signUp(String username, String email) {
        // The login screen is built through its own createIntent factory, as the app starts it.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        activity.findViewById(R.id.btn_sign_up).performClick();
        // Idling the main looper runs the pending work the click posted, so the sign-up form's
        // fields exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_username)).setText(username);
        ((EditText) activity.findViewById(R.id.edt_identifier)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_password)).setText("secret-pass");
        // "secret-pass" has 11 characters, so a masked field draws 11 bullets; ScreenTexts.drawn
        // reads what the field draws, not its text.
        assertEquals("\u2022".repeat(11), ScreenTexts.drawn(activity.findViewById(R.id.edt_password)));
        // With the form filled, clicking btn_sign_up again submits the sign-up; the activity is
        // returned before the server answers, so callers must wait.
        activity.findViewById(R.id.btn_sign_up).performClick();
        return activity;
    }
}
