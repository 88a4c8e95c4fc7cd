/*
 * Exercises SettingsActivity as opened by createIntent(app(), false), using the server and helpers
 * that ForumAppTest provides. Each test builds the page, usually signs in afterwards, then clicks
 * a row. It follows either the page's result intent or the next started activity, and builds the
 * following page from that intent. The tests cover logout on both the device and the server, the
 * result flag a language change leaves, and which account rows and follow-up pages a guest, a
 * member and a phone-only member see.
 */
package com.elbelia.forum.feature.settings;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import unnamed.ScreenTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.email.EmailActivity;
import com.elbelia.forum.feature.phonenumber.PhoneNumberActivity;
import com.elbelia.forum.feature.registeremail.RegisterEmailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import retrofit2.HttpException;
import unnamed.AppTestSupport;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsActivityTest extends ForumAppTest {

    /**
     * Signs in after the page is built; the token and secret are read before logout because logout
     * empties the stored token.
     */
    @Test
    public void logOutEndsTheSessionOnTheServerAndTellsTheMainScreen() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        String token = core().settingsStore().getToken();
        String secret = core().settingsStore().getTokenSecret();

        // Logout finishes the page, so waiting on isFinishing lets the logout complete before any
        // check runs.
        activity.findViewById(R.id.txt_logout).performClick();
        waitFor(activity::isFinishing);

        // The result intent must carry IS_GLOBAL_SETTINGS_CHANGED as true; the false default makes
        // a missing extra fail the check.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_GLOBAL_SETTINGS_CHANGED", false));
        // This device forgot the session: its token is gone from the Session store.
        assertFalse(core().getSessionService().isLoggedIn());
        assertEquals("", core().settingsStore().getToken());
        // The server ended the session: its token no longer signs a request.
        core().oAuthConsumer().setTokenWithSecret(token, secret);
        try {
            core().getAuthService().logout().toBlocking().first();
            // fail throws an AssertionError, which the HttpException catch does not swallow, so a
            // successful call fails the test.
            fail("the ended session must be refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void aNewLanguageStillTellsTheMainScreenFromTheRecreatedPage() {
        // Keeps the controller, not the activity, so settings.get() below returns whatever
        // activity the controller holds after the language change.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup();
        Spinner language = settings.get().findViewById(R.id.spinner_supported_language);
        // Picks whichever of positions 0 and 1 is not selected, so the selection changes whatever
        // language is current.
        language.setSelection(language.getSelectedItemPosition() == 0 ? 1 : 0);
        // Idling the main looper runs the selection handler and the queued page recreation before
        // the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        // the page is recreated in the new language; backing out of it restarts the main screen
        Intent result = shadowOf(settings.get()).getResultIntent();
        // The null check comes first, so a missing result fails the assertion instead of throwing.
        assertTrue(result != null && result.getBooleanExtra("IS_GLOBAL_SETTINGS_CHANGED", false));
    }

    @Test
    public void theAccountPageOpensTheEmailPageWithTheUsersAddress() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        ScreenTexts.save(settings.getWindow().getDecorView(), "settings");

        settings.findViewById(R.id.txt_account).performClick();
        // Idling lets the account rows appear before txt_email is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTexts.save(settings.getWindow().getDecorView(), "account_settings");
        settings.findViewById(R.id.txt_email).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EmailActivity.class.getName(), next.getComponent().getClassName());

        Activity email = Robolectric.buildActivity(EmailActivity.class, next).setup().get();
        TextView address = email.findViewById(R.id.txt_email);
        // The address is loaded after the page starts, so it is polled for; a user with an address
        // then sees the change-email label on the primary button.
        waitFor(() -> "member@community.example".contentEquals(address.getText()));
        assertEquals(email.getString(R.string.email_button_changeemail),
                ((TextView) email.findViewById(R.id.btn_primary_action)).getText().toString());
    }

    @Test
    public void aUserWithoutAPhoneSeesThePhonePageAskForOne() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_phone_number).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PhoneNumberActivity.class.getName(), next.getComponent().getClassName());

        Activity phone = Robolectric.buildActivity(PhoneNumberActivity.class, next).setup().get();
        TextView status = phone.findViewById(R.id.txt_status);
        // This member has no phone number, so once loaded the status reads the unregistered text.
        String unregistered = phone.getString(R.string.phonenumber_status_unregistered);
        waitFor(() -> unregistered.contentEquals(status.getText()));
    }

    @Test
    public void theAccountPageListsTheUsersBankAccounts() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        // The account is added after sign-in but before the bank list opens, so the list's load
        // includes it.
        server.addBankAccount("member", "014", "Member One", "1234567890");

        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_bank_account).performClick();
        waitFor(() -> {
            View list = settings.findViewById(R.id.recycler_view);
            // The row joins the number and the holder's name with a space, a bullet (U+2022) and a
            // space.
            return list != null && AppTestSupport.showsText(list, "1234567890 \u2022 Member One");
        });
        assertTrue(AppTestSupport.showsText(settings.findViewById(R.id.recycler_view), "Bank Central Asia"));
        // With one account listed, the empty state must be INVISIBLE.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.empty_state_view).getVisibility());
    }

    @Test
    public void theAccountPageShowsAMemberTheEmailAndBankAccountRowsAndAGuestNeither() throws InterruptedException {
        Activity guest = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        // A guest, never signed in, sees the Phone number row but neither the Email nor the Bank
        // account row.
        guest.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenTexts.of(guest.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Phone number"));
        assertFalse(texts.toString(), texts.contains("Email") || texts.contains("Bank account"));

        signIn("member", "member123");
        // A new page is built after sign-in, and the member rows are awaited rather than checked
        // at once.
        Activity member = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        member.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ScreenTexts.of(member.getWindow().getDecorView()).containsAll(List.of("Email", "Bank account")));
        ScreenTexts.save(member.getWindow().getDecorView(), "account_settings_member");
    }

    @Test
    public void aPhoneOnlyMemberRegistersAnEmailFromTheAccountPagesEmailRow() {
        // The user is added with an empty third value and a phone number, making the phone-only
        // member this test names.
        server.addUser("phoneuser", "phone-secret", "", "081234567890");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("phoneuser", "phone-secret");

        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.findViewById(R.id.txt_email).isShown());
        ScreenTexts.tap(settings.getWindow().getDecorView(), settings.findViewById(R.id.txt_email));
        Activity email = Robolectric.buildActivity(EmailActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView register = email.findViewById(R.id.btn_primary_action);
        // With no address the primary button shows the register-email label, and clicking it
        // starts RegisterEmailActivity for a result.
        waitFor(() -> email.getString(R.string.email_button_registeremail).contentEquals(register.getText()));
        register.performClick();
        assertEquals(RegisterEmailActivity.class.getName(),
                shadowOf(email).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
