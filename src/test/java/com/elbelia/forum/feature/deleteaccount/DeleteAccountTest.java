/*
 * Walks account deletion from SettingsActivity through DeleteAccountOptionActivity and
 * DeleteAccountFormActivity, each built from the intent the screen before it started. It then
 * checks that the app's session is signed out and that the server refuses the old credentials. The
 * option and form screens are driven through Compose semantics: act polls until a node showing a
 * given text is found in the screen's views or in the latest showing dialog, then clicks it or
 * sets text into it. The server, app(), core(), signIn and waitFor come from ForumAppTest.
 */
package com.elbelia.forum.feature.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;
import com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppTestSupport;

/** Deleting the account from the account settings: the option page, the form, and the server forgets the account. */
public class DeleteAccountTest extends ForumAppTest {

    @Test
    public void aDeletedAccountCanNoLongerLogIn() throws Exception {
        AppTestSupport.signUp(server, "leaver", "leaver-pass", "leaver@example.com");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("leaver", "leaver-pass");
        settings.findViewById(R.id.txt_account).performClick();
        // Idling runs whatever the account tap posted before the delete entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_delete_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeleteAccountOptionActivity.class.getName(), next.getComponent().getClassName());

        Activity options = Robolectric.buildActivity(DeleteAccountOptionActivity.class, next).setup().get();
        // Picking the delete option by its description text, then continuing, starts the form
        // screen that the next assertion checks.
        act(options, options.getString(R.string.deleteaccount_option_delete_desc), null);
        act(options, options.getString(R.string.deleteaccount_button_continue), null);
        next = shadowOf(options).getNextStartedActivity();
        assertEquals(DeleteAccountFormActivity.class.getName(), next.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(DeleteAccountFormActivity.class, next).setup().get();
        // act also searches the latest showing dialog, so a reason offered there can be clicked
        // the same way as one on the screen.
        act(form, form.getString(R.string.label_choosereason), null);
        act(form, form.getString(R.string.deleteaccount_form_delete_reason3), null);
        // A non-null text makes act type into the node whose text matches this hint, instead of
        // clicking it.
        act(form, form.getString(R.string.deleteaccount_form_delete_additional_hint), "Moved to another forum");
        act(form, form.getString(R.string.deleteaccount_form_delete_confirm), null);
        // act skips nodes marked disabled and keeps polling, so a delete button still disabled is
        // waited for rather than clicked.
        act(form, form.getString(R.string.label_deleteaccount), null);
        act(form, form.getString(R.string.button_ok), null);

        waitFor(form::isFinishing);
        assertFalse(core().getSessionService().isLoggedIn());
        // the server forgot the account: its name and password no longer log in
        try {
            AppTestSupport.post(server, "v1/authentication", "user", "leaver", "pass", "leaver-pass", "device_id", "test-device");
            // fail throws an AssertionError too, but its message lacks "answered 401", so the
            // assertTrue in the catch still fails the test.
            fail("the deleted account must not log in");
        } catch (AssertionError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("answered 401"));
        }
    }

    /** Waits until a node showing the label (on the screen or its dialog) is there, then types the text into it or (text null) clicks it. */
    private static void act(Activity activity, String label, String text) {
        // Each poll lays out the screen's decor view and tries it first; the dialog is tried only
        // when one is showing and the screen had no match. The looper is then idled so the
        // action's effects run.
        waitFor(() -> act(AppTestSupport.laidOut(activity.getWindow().getDecorView()), label, text)
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && act(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label, text)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns true once one node is acted on: a Compose root's semantics
     * nodes are tried first, then each child view in order, so Compose roots nested anywhere in
     * the tree are reached.
     */
    private static boolean act(View view, String label, String text) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // A node is skipped unless one of its text values equals the label exactly and it
                // is not marked disabled.
                if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        || node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().noneMatch(t -> t.getText().equals(label))
                        || node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    continue;
                }
                // A matching node that lacks the needed action, SetText when typing or OnClick
                // when clicking, does not end the search; later nodes and child views are still
                // tried.
                if (text != null && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    // The AnnotatedString gets empty span lists, so only the plain text is set.
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                    return true;
                }
                if (text == null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (act(((android.view.ViewGroup) view).getChildAt(i), label, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
