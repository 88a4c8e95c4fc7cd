/*
 * Drives the e-mail page of a newly signed-up account through Robolectric against the test's
 * server, from the waiting state to verified. openWaitingEmailPage signs up, signs in and walks
 * Settings > Account > Email until the waiting state shows. Each test then has a new code sent,
 * through Activate or through the change form, and confirm types the server's current code into
 * the OTP screen. Robolectric only records the activities that are started, so each screen is
 * built by hand from the intent its page started, and its result is handed back with
 * receiveResult. openOtpScreen must run before confirm, because it stores in otpRequest the
 * request that confirm answers.
 */
package com.elbelia.forum.feature.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.changeemail.ChangeEmailActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.elbelia.forum.feature.signup.SignUpOtpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * An account signed up with an e-mail address that left the code step, on Account > Email
 * (the page's waiting state): Activate sends a new code that the OTP screen takes, and Change moves the
 * code to a new address (a wrong password shows the server's message); the page then reads verified.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class EmailActivationTest extends ForumAppTest {

    @Test
    public void activateSendsANewCodeThatConfirmsTheAccountAndAWrongCodeIsRefused() throws Exception {
        // The page starts in the waiting state with two codes left, as openWaitingEmailPage
        // asserts.
        Activity page = openWaitingEmailPage();
        ScreenTexts.save(page.getWindow().getDecorView(), "email_unverified");
        // The sign-up code is kept so the test can show later that Activate issued a different
        // one.
        String signUpCode = server.sentOtp("newbie_e");
        // In the waiting state the primary button reads resend activation, so this tap asks the
        // server for a new code.
        ScreenTexts.tap(page.getWindow().getDecorView(), page.findViewById(R.id.btn_primary_action));
        // the dialog of the sent code opens the OTP screen for the account's address
        MaterialDialog[] sent = new MaterialDialog[1];
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // found dialog out; waitFor polls until codeSentDialog stops returning null.
        waitFor(() -> (sent[0] = codeSentDialog(page)) != null);
        // The server's latest code for the user must no longer be the sign-up code.
        assertNotEquals(signUpCode, server.sentOtp("newbie_e"));
        // The dialog's positive button starts the OTP screen for a result, and openOtpScreen picks
        // that request up.
        sent[0].getActionButton(DialogAction.POSITIVE).performClick();
        Activity otp = openOtpScreen(page, "newbie_e@mail.example");

        ((EditText) otp.findViewById(R.id.et_otp)).setText("000000".equals(server.sentOtp("newbie_e")) ? "111111" : "000000");
        // The typed code is whichever of 000000 and 111111 differs from the server's code, so it
        // is always wrong; for example, a real code of 000000 makes it 111111.
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        // The refusal must show its message and leave the account unverified, while the OTP screen
        // stays open for the right code.
        waitFor(() -> AppTestSupport.showsText(otp.getWindow().getDecorView(), "Wrong verification code"));
        assertFalse(server.isOtpVerified("newbie_e"));

        // The same OTP screen that refused the wrong code now takes the right one.
        confirm(page, otp, "newbie_e@mail.example");
        ScreenTexts.save(page.getWindow().getDecorView(), "email_verified");
    }

    @Test
    public void changeMovesTheCodeToTheNewAddressAndAWrongPasswordShowsTheServersMessage() throws Exception {
        // Each test signs up its own account, so the change starts from the same waiting page.
        Activity page = openWaitingEmailPage();
        // The secondary button is Change, which openWaitingEmailPage asserts is shown.
        ScreenTexts.tap(page.getWindow().getDecorView(), page.findViewById(R.id.btn_secondary_action));
        // The request is kept so that the form's result can be delivered back to the page under
        // the same intent.
        ShadowActivity.IntentForResult change = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ChangeEmailActivity.class.getName(), change.intent.getComponent().getClassName());
        // The change form is built from the intent the page started.
        Activity form = Robolectric.buildActivity(ChangeEmailActivity.class, change.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_new_email)).setText("newbie.moved@mail.example");
        ((EditText) form.findViewById(R.id.et_password)).setText("not-the-password");
        form.findViewById(R.id.btn_submit).performClick();
        // The server's message appears in a Material snackbar, so the test polls for the library's
        // snackbar_text view.
        waitFor(() -> form.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong password",
                ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) form.findViewById(R.id.et_password)).setText("newbie-pass");
        // With the right password the form must finish and return RESULT_OK.
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's result intent reaches the page as the answer to the change request, which
        // makes the page start the OTP screen for the new address.
        shadowOf(page).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The code is still looked up by the username newbie_e, so confirm works after the address
        // changes.
        confirm(page, openOtpScreen(page, "newbie.moved@mail.example"), "newbie.moved@mail.example");
    }

    /**
     * Set by openOtpScreen and read by confirm; it holds the most recent OTP request the page
     * started.
     */
    private ShadowActivity.IntentForResult otpRequest;

    /**
     * Account > Email of an account signed up with an e-mail address whose code was never entered, once
     * it shows the waiting state: resend activation, change, and the codes left.
     */
    private Activity openWaitingEmailPage() throws Exception {
        // Signing up sends the account its first code, which is why the page counts two codes
        // left.
        AppTestSupport.signUp(server, "newbie_e", "newbie-pass", "newbie_e@mail.example");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("newbie_e", "newbie-pass");
        settings.findViewById(R.id.txt_account).performClick();
        // Idling the main looper runs the work posted by the Account click before Email is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_email).performClick();
        // The Email page is built from the intent Settings started, because Robolectric does not
        // launch it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(EmailActivity.class, next).setup().get();
        TextView status = page.findViewById(R.id.txt_email_status);
        // The status text matches the unverified description only once the page has loaded the
        // account.
        waitFor(() -> page.getString(R.string.email_centralized_description_unverifieduser).contentEquals(status.getText()));
        assertEquals("newbie_e@mail.example", ((TextView) page.findViewById(R.id.txt_email)).getText().toString());
        assertEquals(page.getString(R.string.email_button_resendactivationemail),
                ((TextView) page.findViewById(R.id.btn_primary_action)).getText().toString());
        assertTrue(page.findViewById(R.id.btn_secondary_action).isShown());
        // two of the account's three codes are left (sign-up sent one)
        assertEquals(page.getResources().getQuantityString(R.plurals.emailChance, 2, 2),
                ((TextView) page.findViewById(R.id.txt_warning)).getText().toString());
        return page;
    }

    /** The showing dialog that tells of the sent code, or null. */
    private static MaterialDialog codeSentDialog(Activity page) {
        // getLatestDialog gives the most recently created dialog. The checks turn away any other
        // dialog class, a dismissed dialog, or one without a title view. Only then is the title
        // compared with the sent-code title.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getTitleView() != null
                && page.getString(R.string.email_success_title_requestuserverificationcode)
                        .contentEquals(((MaterialDialog) d).getTitleView().getText()) ? (MaterialDialog) d : null;
    }

    /** The OTP screen that the page opens for the address. */
    private Activity openOtpScreen(Activity page, String address) {
        // Each call consumes the page's next start-for-result, so call it once for each OTP screen
        // the page opens.
        otpRequest = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SignUpOtpActivity.class.getName(), otpRequest.intent.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(SignUpOtpActivity.class, otpRequest.intent).setup().get();
        // The identifier field shows which address the code was sent to.
        assertEquals(address, ((TextView) otp.findViewById(R.id.txt_identifier)).getText().toString());
        return otp;
    }

    /** The sent code closes the OTP screen, and the page reloads verified with the address. */
    private void confirm(Activity page, Activity otp, String address) {
        ((EditText) otp.findViewById(R.id.et_otp)).setText(server.sentOtp("newbie_e"));
        // The code typed is the server's latest code for newbie_e, whichever address it was sent
        // to.
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // The OTP screen's OK result is forwarded to the page by hand as the answer to otpRequest,
        // with no data intent, and the page then reloads.
        shadowOf(page).receiveResult(otpRequest.intent, Activity.RESULT_OK, null);
        TextView status = page.findViewById(R.id.txt_email_status);
        waitFor(() -> page.getString(R.string.label_verified).contentEquals(status.getText()));
        assertEquals(address, ((TextView) page.findViewById(R.id.txt_email)).getText().toString());
        assertEquals(page.getString(R.string.email_button_changeemail),
                ((TextView) page.findViewById(R.id.btn_primary_action)).getText().toString());
        // The verified state must hold on the server as well, not only on the page.
        assertTrue(server.isOtpVerified("newbie_e"));
    }
}
