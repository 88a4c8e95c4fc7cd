package com.elbelia.forum.feature.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.core.enums.SignUpCredentialType;
import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;

/**
 * The sign-up OTP step as the e-mail and phone pages open it (SignUpOtpActivity.createIntent): a
 * code is sent to the account and the typed code confirms it on the forum stand-in server.
 */
public class SignUpOtpActivityTest extends ForumAppTest {

    @Test
    public void theSentCodeConfirmsTheAccountAndAWrongOneShowsTheServersMessage() throws Exception {
        // an account whose sign-up code was never entered (the seeded ones are confirmed)
        AppTestSupport.signUp(server, "newbie_o", "newbie-pass", "newbie_o@mail.example");
        Activity activity = Robolectric.buildActivity(SignUpOtpActivity.class, SignUpOtpActivity.Companion
                .createIntent(app(), "newbie_o@mail.example", SignUpCredentialType.EMAIL)).setup().get();
        signIn("newbie_o", "newbie-pass");
        assertEquals("newbie_o@mail.example",
                ((TextView) activity.findViewById(R.id.txt_identifier)).getText().toString());

        String signUpCode = server.sentOtp("newbie_o");
        activity.findViewById(R.id.txt_resend_verification_code_link).performClick();
        // A new code is sent and the screen is done with the request (its progress dialog is gone).
        waitFor(() -> !signUpCode.equals(server.sentOtp("newbie_o")) && !ShadowDialog.getLatestDialog().isShowing());
        String code = server.sentOtp("newbie_o");

        EditText otp = activity.findViewById(R.id.et_otp);
        otp.setText("000000".equals(code) ? "111111" : "000000");
        activity.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong verification code",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(server.isOtpVerified("newbie_o"));

        otp.setText(code);
        activity.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(server.isOtpVerified("newbie_o"));
    }
}
