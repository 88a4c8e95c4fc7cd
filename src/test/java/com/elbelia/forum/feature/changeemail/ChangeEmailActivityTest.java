/*
 * Runs the e-mail change flow under Robolectric against the test server. openEmailPage signs the
 * member in and opens the e-mail page, and openChangeForm waits for the page to load before
 * clicking its primary button. openChangeForm also stores the started intent in lastRequest, and
 * the first test later hands that intent back to the e-mail page. The third test builds the
 * code-step activity from its own intent factory. It then proves the change by signing in with the
 * new address.
 */
package com.elbelia.forum.feature.changeemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.email.EmailActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;

/**
 * Changing a verified address as the e-mail page opens it (its primary button: ChangeEmailActivity
 * createActivatedIntent, ActivatedChangeEmailFragment), on the forum stand-in server.
 */
public class ChangeEmailActivityTest extends ForumAppTest {

    @Test
    public void theNewAddressReachesTheServerAndTheEmailPageShowsIt() {
        Activity emailPage = openEmailPage();
        Activity change = openChangeForm(emailPage);
        // Arguments go in the order current address, new address, password, matching the three
        // fields that fill sets.
        fill(change, "member@community.example", "member.new@mail.example", "member123");
        change.findViewById(R.id.btn_submit).performClick();
        // Submitting raises a MaterialDialog. The test polls until it is the latest dialog and is
        // showing, then clicks its positive action. Clicking earlier would find no dialog, or an
        // older one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // waitFor polls until the form finishes, so the result code read next is final.
        waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        // Robolectric does not carry results between activities. receiveResult replays the intent
        // that the page started, with RESULT_OK, into the page. After that the page shows the new
        // address.
        shadowOf(emailPage).receiveResult(lastRequest.intent, Activity.RESULT_OK, null);
        TextView address = emailPage.findViewById(R.id.txt_email);
        // getText returns a CharSequence, so contentEquals compares it without a toString on every
        // poll.
        waitFor(() -> "member.new@mail.example".contentEquals(address.getText()));
        // The new address waits for the e-mail sent to it.
        assertEquals(emailPage.getString(R.string.verification_waitingmessage),
                ((TextView) emailPage.findViewById(R.id.txt_email_status)).getText().toString());
    }

    @Test
    public void anEmptyNewAddressShowsTheFormsMessageAndATakenOneTheServers() {
        Activity emailPage = openEmailPage();
        Activity change = openChangeForm(emailPage);
        // The new-address field first gets a non-empty value and is then cleared. This makes it go
        // through a change to empty, which is when the form's message appears.
        fill(change, "member@community.example", "x", "member123");
        ((EditText) change.findViewById(R.id.et_new_email)).setText("");
        // String.valueOf turns a null error into "null". A missing message then fails the
        // assertion instead of throwing.
        assertEquals(change.getString(R.string.changeemail_error_newemail_required),
                String.valueOf(((TextInputLayout) change.findViewById(R.id.til_new_email)).getError()));
        assertFalse(change.findViewById(R.id.btn_submit).isEnabled());

        ((EditText) change.findViewById(R.id.et_new_email)).setText("moderator@community.example");
        // This address already belongs to another account on the server. The refusal comes back as
        // a Snackbar on the form.
        change.findViewById(R.id.btn_submit).performClick();
        // The Material library gives snackbar_text as the id of a Snackbar's message view.
        // findViewById returns null until one is shown.
        waitFor(() -> change.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("The e-mail address is already registered",
                ((TextView) change.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // A refused change leaves the form open, so the member can correct the address.
        assertFalse(change.isFinishing());
    }

    /** The other version's code step of a change: nothing in the app opens it, so its own intent factory does. */
    @Test
    public void theCodeStepChangesTheAddressWithTheSentCodeAndAWrongCodeShowsTheServersMessage() throws Exception {
        // The intent carries the current address, new address, password and a fourth string, in
        // the order the factory takes them.
        Activity otp = Robolectric.buildActivity(ChangeEmailOtpActivity.class, ChangeEmailOtpActivity.FACTORY.createIntent(app(),
                "member@community.example", "member.otp@mail.example", "member123", "081200000001")).setup().get();
        signIn("member", "member123");
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        // Waits until the server has recorded a code for the member and the latest dialog has
        // closed, so the request has completed.
        waitFor(() -> server.sentOtp("member") != null && !ShadowDialog.getLatestDialog().isShowing());
        EditText code = otp.findViewById(R.id.et_otp);
        // Chooses a code that can never match the one sent. If the server sent 000000, the field
        // gets 111111; otherwise it gets 000000.
        code.setText("000000".equals(server.sentOtp("member")) ? "111111" : "000000");
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(() -> otp.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong verification code",
                ((TextView) otp.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // The code the server recorded for the member.
        code.setText(server.sentOtp("member"));
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Signing in with the new address and the old password returns the username member. This
        // shows the server's account now holds that address.
        assertEquals("member", AppTestSupport.signIn(server, "member.otp@mail.example", "member123").get("username"));
    }

    /**
     * Set by openChangeForm and read by the first test when it returns the result, so
     * openChangeForm must run first.
     */
    private ShadowActivity.IntentForResult lastRequest;

    /** The e-mail page of the signed-in member (SettingsActivityTest opens it from the account page). */
    private Activity openEmailPage() {
        // The settings screen is set up and dropped before signing in. Only the e-mail page is
        // returned.
        Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app(), false)).setup();
        signIn("member", "member123");
        return Robolectric.buildActivity(EmailActivity.class, EmailActivity.newIntent(app())).setup().get();
    }

    /** Waits for the page's status, then opens the change form from its primary button. */
    private Activity openChangeForm(Activity emailPage) {
        TextView address = emailPage.findViewById(R.id.txt_email);
        // The member's current address appears once the page has loaded its status. Only then does
        // the test click the primary button.
        waitFor(() -> "member@community.example".contentEquals(address.getText()));
        emailPage.findViewById(R.id.btn_primary_action).performClick();
        // Robolectric records startActivityForResult calls. This takes the one the button made.
        lastRequest = shadowOf(emailPage).getNextStartedActivityForResult();
        assertEquals(ChangeEmailActivity.class.getName(), lastRequest.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeEmailActivity.class, lastRequest.intent).setup().get();
    }

    private static void fill(Activity change, String current, String newAddress, String password) {
        ((EditText) change.findViewById(R.id.et_current_email)).setText(current);
        ((EditText) change.findViewById(R.id.et_new_email)).setText(newAddress);
        ((EditText) change.findViewById(R.id.et_password)).setText(password);
    }
}
