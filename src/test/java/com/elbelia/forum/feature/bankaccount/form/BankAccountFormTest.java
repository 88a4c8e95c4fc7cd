/*
 * Drives the settings screen through adding and then editing a bank account, against the test
 * server that ForumAppTest supplies. Each flow signs in, opens the account page and then the
 * bank-account page, fills the form and submits it. It then takes the intent that settings started
 * for a result, requests the code on the OTP page, enters the code the server sent and hands
 * RESULT_OK back so the list reloads. The edit flow opens the row's popup menu, which
 * clickShownMenuItem and findList reach through the window manager's list of root views.
 */
package com.elbelia.forum.feature.bankaccount.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.AppTestSupport;

public class BankAccountFormTest extends ForumAppTest {

    @Test
    public void anAccountAddedFromSettingsIsSavedWithTheSentCodeAndAWrongPasswordShowsTheServersMessage() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        // Idling the main looper runs the posted work, so the account page is in place before its
        // bank-account entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_bank_account).performClick();
        // The add button shows only after the bank-account page has loaded from the server.
        waitFor(() -> settings.findViewById(R.id.btn_add_bank) != null && settings.findViewById(R.id.btn_add_bank).isShown());
        settings.findViewById(R.id.btn_add_bank).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the bank comes from the bank list
        settings.findViewById(R.id.edt_bank).performClick();
        waitFor(() -> settings.findViewById(R.id.recycler_view) != null
                && AppTestSupport.showsText(settings.findViewById(R.id.recycler_view), "Bank Central Asia"));
        ViewGroup banks = settings.findViewById(R.id.recycler_view);
        // Scans the laid-out rows and clicks any whose text matches the bank's name.
        for (int i = 0; i < banks.getChildCount(); i++) {
            if (AppTestSupport.showsText(banks.getChildAt(i), "Bank Central Asia")) {
                banks.getChildAt(i).performClick();
            }
        }
        // After the pick, the bank field holds the value "014" rather than the name, so the wait
        // compares against that value.
        waitFor(() -> settings.findViewById(R.id.edt_bank) != null
                && "014".contentEquals(((TextView) settings.findViewById(R.id.edt_bank)).getText()));

        ((EditText) settings.findViewById(R.id.edt_fullname)).setText("Member One");
        ((EditText) settings.findViewById(R.id.edt_account_number)).setText("9876543210");
        ((EditText) settings.findViewById(R.id.edt_password)).setText("not-the-password");
        // This first submission uses a wrong password, and the server's refusal text is expected
        // word for word in the snackbar.
        settings.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> settings.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong password",
                ((TextView) settings.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) settings.findViewById(R.id.edt_password)).setText("member123");
        settings.findViewById(R.id.btn_submit).performClick();
        // The form opens the OTP page for a result, so the test peeks at the started-for-result
        // intent without consuming it.
        waitFor(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals(BankAccountOtpActivity.class.getName(), next.getComponent().getClassName());

        Activity otpPage = Robolectric.buildActivity(BankAccountOtpActivity.class, next).setup().get();
        // The same button first requests the code. The code field enables once the request
        // returns, and the second click confirms.
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        EditText code = otpPage.findViewById(R.id.et_otp);
        waitFor(code::isEnabled);
        // server.sentOtp gives the code the server issued to that user, so the test enters exactly
        // what was sent.
        code.setText(server.sentOtp("member"));
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(otpPage::isFinishing);

        // Settings receives RESULT_OK by hand with the original intent. It then lists the new row,
        // formatted as the number, a bullet and the name.
        shadowOf(settings).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> {
            View list = settings.findViewById(R.id.recycler_view);
            return list != null && AppTestSupport.showsText(list, "9876543210 \u2022 Member One");
        });
    }

    @Test
    public void anAccountEditedFromItsMenuIsSavedWithTheSentCode() throws Exception {
        // The account exists on the server before settings opens, so the list shows it on first
        // load.
        server.addBankAccount("member", "014", "Member One", "1234567890");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_bank_account).performClick();
        waitFor(() -> settings.findViewById(R.id.recycler_view) != null
                && AppTestSupport.showsText(settings.findViewById(R.id.recycler_view), "1234567890 \u2022 Member One"));
        // the row's menu button (the bank's logo)
        ((ViewGroup) AppTestSupport.laidOut(settings.findViewById(R.id.recycler_view))).getChildAt(0)
                .findViewById(R.id.img_bank_logo).performClick();
        // Tapping the bank logo opens a popup menu, and its update item opens the form filled with
        // that account.
        clickShownMenuItem(R.id.menu_update);
        shadowOf(Looper.getMainLooper()).idle();

        // the form holds the account; a new number is sent with the password and the code
        EditText number = settings.findViewById(R.id.edt_account_number);
        // Confirms that the form was filled from the chosen account before the number is changed.
        assertEquals("1234567890", number.getText().toString());
        number.setText("1122334455");
        ((EditText) settings.findViewById(R.id.edt_password)).setText("member123");
        settings.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(settings).peekNextStartedActivityForResult().intent;
        Activity otpPage = Robolectric.buildActivity(BankAccountOtpActivity.class, next).setup().get();
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        EditText code = otpPage.findViewById(R.id.et_otp);
        waitFor(code::isEnabled);
        code.setText(server.sentOtp("member"));
        otpPage.findViewById(R.id.btn_request_or_confirm_otp).performClick();
        waitFor(otpPage::isFinishing);

        shadowOf(settings).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> {
            View list = settings.findViewById(R.id.recycler_view);
            return list != null && AppTestSupport.showsText(list, "1122334455 \u2022 Member One");
        });
        View list = settings.findViewById(R.id.recycler_view);
        // A single row after the update shows the account was changed in place, not added as a
        // second one.
        assertEquals(1, ((ViewGroup) list).getChildCount());
    }

    /** Clicks an item of the popup menu shown last (an AppCompat PopupMenu draws its items in a list window). */
    private static void clickShownMenuItem(int itemId) throws Exception {
        // WindowManagerGlobal is a hidden framework class, so its singleton and its mViews list of
        // root views are reached by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        // The last root view is taken as the popup's window, since it was added most recently.
        ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // Passing the item's position and id makes the list fire its item-click listener
                // as a tap would. The view argument is null because no row view is needed.
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                return;
            }
        }
        // Reaching this line means no shown item has the id, which fails the test.
        throw new AssertionError("no such menu item shown");
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
