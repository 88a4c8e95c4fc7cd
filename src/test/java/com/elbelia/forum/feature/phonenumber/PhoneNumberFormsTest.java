/*
 * Tests the phone number screens, each reached from Settings through openPhonePage. openForm opens
 * the add or change form, send checks a refusal, and confirm or confirmOnOtpScreen finishes with a
 * code. Robolectric only records started activities, so each hop builds the next activity from the
 * recorded intent and hands its result back with receiveResult. The field request holds the latest
 * recorded request for a result and is shared by the helpers: openForm and the waits set it, and
 * confirm and confirmOnOtpScreen answer it, so each reply must follow the step whose request it
 * answers. Codes are read from the server's sentOtp for the account.
 */
package com.elbelia.forum.feature.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.core.enums.SignUpCredentialType;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity;
import com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity;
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
 * The phone number forms as Account > Phone number opens them (PhoneNumberFragment's primary
 * button), on the forum stand-in server: a number added with its code, a verified one changed with the
 * code and the password; the phone page reloads and shows the new number. An account signed
 * up with a number that left the code step waits for its code; Activate sends a new one and Change
 * moves it to a new number (ChangePhoneNumberActivity.createIntent), each confirmed on the OTP screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneNumberFormsTest extends ForumAppTest {

    @Test
    public void aNumberIsAddedWithItsCodeAndAMalformedNumberOrAWrongCodeIsRefused() {
        Activity page = openPhonePage("member", "member123", R.string.phonenumber_status_unregistered);
        Activity form = openForm(page, AddPhoneNumberActivity.class);
        // A malformed number is refused before any code is sent.
        send(form, R.id.btn_send_code, "The phone number is not valid", R.id.et_phone_number, "08-12");
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("081298765432");
        form.findViewById(R.id.btn_send_code).performClick();
        waitFor(form.findViewById(R.id.layout_verification_code)::isShown);
        ScreenTexts.save(form.getWindow().getDecorView(), "add_phone_number");
        // sentOtp gives the code the server last sent to this account.
        String code = server.sentOtp("member");
        // The wrong code is picked to differ from the real one: if the real code is "000000" the
        // test sends "111111", and otherwise "000000".
        send(form, R.id.btn_submit, "Wrong verification code", R.id.et_verification_code, "000000".equals(code) ? "111111" : "000000");

        confirm(page, form, code, "081298765432");
        ScreenTexts.save(page.getWindow().getDecorView(), "phone_number_added");
    }

    @Test
    public void aVerifiedNumberIsChangedWithTheCodeAndThePassword() {
        // The account is created on the server with a phone number, and the page is expected to
        // show it as verified.
        server.addUser("phoneuser", "phone-secret", "", "081234567890");
        Activity page = openPhonePage("phoneuser", "phone-secret", R.string.phonenumber_status_verified);
        Activity form = openForm(page, ChangePhoneNumberActivity.class);
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("081211112222");
        // The new number is already typed, so the refusal can only be because of the password.
        send(form, R.id.btn_send_code, "Wrong password", R.id.et_password, "not-the-password");
        ((EditText) form.findViewById(R.id.et_password)).setText("phone-secret");
        form.findViewById(R.id.btn_send_code).performClick();
        waitFor(form.findViewById(R.id.layout_verification_code)::isShown);
        ScreenTexts.save(form.getWindow().getDecorView(), "change_phone_number");

        confirm(page, form, server.sentOtp("phoneuser"), "081211112222");
    }

    @Test
    public void aNumberWaitingForItsSignUpCodeIsActivatedWithANewCode() throws Exception {
        // The account signs up with a phone number as its identifier and never sends its code, so
        // the page shows it as registered but not verified.
        AppTestSupport.signUp(server, "phone_newbie", "secret-pass", "081234500001");
        Activity page = openPhonePage("phone_newbie", "secret-pass", R.string.phonenumber_status_registerednotverified);
        assertEquals(page.getString(R.string.phonenumber_button_changenumber),
                ((TextView) page.findViewById(R.id.btn_secondary_action)).getText().toString());
        ScreenTexts.save(page.getWindow().getDecorView(), "phone_number_waiting");

        page.findViewById(R.id.btn_activation).performClick();
        // The latest dialog is checked for its type, for being shown and for the activation title,
        // so an older dialog cannot satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && page.getString(R.string.phonenumber_activation_dialog_title).contentEquals(
                        ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button asks for a new code, after which the page opens the OTP screen for
        // the same number.
        confirmOnOtpScreen(page, "081234500001", "phone_newbie");
    }

    @Test
    public void aWaitingNumberIsChangedAndTheNewOneConfirmedWithItsCodeAndAWrongPasswordIsRefused() throws Exception {
        AppTestSupport.signUp(server, "phone_mover", "secret-pass", "081234500002");
        Activity page = openPhonePage("phone_mover", "secret-pass", R.string.phonenumber_status_registerednotverified);
        page.findViewById(R.id.btn_secondary_action).performClick();
        // The lambda assigns the field; a local variable could not be assigned from inside it.
        waitFor(() -> (request = shadowOf(page).getNextStartedActivityForResult()) != null);
        assertEquals(ChangePhoneNumberActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ChangePhoneNumberActivity.class, request.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_phone_number)).setText("081234509999");
        send(form, R.id.btn_send_code, "Wrong password", R.id.et_password, "not-the-password");
        ((EditText) form.findViewById(R.id.et_password)).setText("secret-pass");
        form.findViewById(R.id.btn_send_code).performClick();
        // Unlike the form for a verified number, this form finishes as soon as the code is sent,
        // without showing a code field.
        waitFor(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's own result intent goes back to the page, which then opens the OTP screen for
        // the new number.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        confirmOnOtpScreen(page, "081234509999", "phone_mover");
    }

    /**
     * Overwritten by every wait that finds a new request, so it always holds the latest request.
     */
    private ShadowActivity.IntentForResult request;

    /** The page opens the OTP screen for the number; its sent code confirms the account and the page shows the number verified. */
    private void confirmOnOtpScreen(Activity page, String number, String username) {
        waitFor(() -> (request = shadowOf(page).getNextStartedActivityForResult()) != null);
        // The recorded intent must target the OTP screen and carry the number and PHONE as its
        // credential type.
        assertEquals(SignUpOtpActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(number, request.intent.getStringExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_IDENTIFIER"));
        assertEquals(SignUpCredentialType.PHONE, request.intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SIGN_UP_CREDENTIAL_TYPE"));
        Activity otp = Robolectric.buildActivity(SignUpOtpActivity.class, request.intent).setup().get();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(server.sentOtp(username));
        otp.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());

        // The page's request gets RESULT_OK with no data, which should make the page reload.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null);
        TextView shown = page.findViewById(R.id.txt_phone_number);
        // The wait needs both the new text and a visible view, because the field may be filled
        // before it is shown.
        waitFor(() -> number.contentEquals(shown.getText()) && shown.isShown());
        assertEquals(page.getString(R.string.phonenumber_status_verified),
                ((TextView) page.findViewById(R.id.txt_status)).getText().toString());
    }

    /** Account > Phone number of the signed-in user, once it shows the given status. */
    private Activity openPhonePage(String username, String password, int status) {
        // Settings is built before signIn, and the account section is opened only after it.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn(username, password);
        settings.findViewById(R.id.txt_account).performClick();
        // Idling runs pending main-thread work, so the account section has opened and its phone
        // number row is there to click.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_phone_number).performClick();
        // (Robolectric also lists a plain start among those for a result: taken here, the form's is the next)
        Intent next = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity page = Robolectric.buildActivity(PhoneNumberActivity.class, next).setup().get();
        TextView shown = page.findViewById(R.id.txt_status);
        // The expected status text is the sign that the page has loaded the account's phone data.
        waitFor(() -> page.getString(status).contentEquals(shown.getText()));
        return page;
    }

    /** The page's primary button opens the form for a result. */
    private Activity openForm(Activity page, Class<? extends Activity> formClass) {
        // The primary button is the one that opens the form for a result.
        page.findViewById(R.id.btn_activation).performClick();
        waitFor(() -> (request = shadowOf(page).getNextStartedActivityForResult()) != null);
        assertEquals(formClass.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(formClass, request.intent).setup().get();
    }

    /** Sends the form with the field's text and waits for the server's refusal. */
    private static void send(Activity form, int button, String refusal, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
        form.findViewById(button).performClick();
        // The refusal may appear anywhere on the form, so the whole decor view is searched for its
        // text.
        waitFor(() -> AppTestSupport.showsText(form.getWindow().getDecorView(), refusal));
    }

    /** The sent code closes the form with RESULT_OK, and the phone page reloads and shows the number. */
    private void confirm(Activity page, Activity form, String code, String number) {
        ((EditText) form.findViewById(R.id.et_verification_code)).setText(code);
        form.findViewById(R.id.btn_submit).performClick();
        // The code check completes asynchronously, so the test waits until the form has finished
        // before reading its result.
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The result goes to the request opened by the last openForm, so confirm must follow the
        // matching openForm.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, null);
        TextView shown = page.findViewById(R.id.txt_phone_number);
        waitFor(() -> number.contentEquals(shown.getText()) && shown.isShown());
    }
}
