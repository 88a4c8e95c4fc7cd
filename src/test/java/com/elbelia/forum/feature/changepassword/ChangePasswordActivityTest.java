/*
 * Tests the change password page, reached from settings through the account entry. One test checks
 * the server's refusal and the saved change. Two tests press the eye at the end of a password
 * field with raw MotionEvents sent through the decor view. ScreenTexts.drawn gives what the field
 * draws, so the assertions can tell bullets from plain text.
 */
package com.elbelia.forum.feature.changepassword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ScreenTexts;

/** The change password page as the account settings open it, against the forum stand-in server. */
public class ChangePasswordActivityTest extends ForumAppTest {

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessageAndTheRightOneChangesIt() {
        Activity page = open();
        ((EditText) page.findViewById(R.id.et_current_password)).setText("not-my-password");
        ((EditText) page.findViewById(R.id.et_new_password)).setText("fresh-pass");
        ((EditText) page.findViewById(R.id.et_repeat_password)).setText("fresh-pass");
        // A wrong current password is refused by the server, and its message comes back in a
        // Snackbar.
        page.findViewById(R.id.btn_save_change).performClick();
        waitFor(() -> page.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Your current password is wrong",
                ((TextView) page.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        ((EditText) page.findViewById(R.id.et_current_password)).setText("member123");
        page.findViewById(R.id.btn_save_change).performClick();
        // The activity finishes only after a successful save. The test then checks RESULT_OK.
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        signIn("member", "fresh-pass"); // the server takes the new password
    }

    /** A password field shows dots; a finger on its eye (the end drawable) shows the text until it lifts. */
    @Test
    public void thePasswordsEyeShowsItOnlyWhilePressed() {
        Activity page = open();
        EditText password = page.findViewById(R.id.et_new_password);
        password.setText("fresh-pass");
        // "fresh-pass" has 10 characters, so the hidden field draws 10 bullets.
        assertEquals("\u2022".repeat(10), ScreenTexts.drawn(password));

        // Idling the main looper runs layout. The field's bounds and its drawable's bounds are
        // then set before they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = ScreenTexts.bounds(password);
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the end drawable. x
        // is its horizontal centre: the right edge, minus right padding, minus half the drawable
        // width. For example, 400 − 16 − 48/2 = 360.
        float x = at.right - password.getPaddingRight() - password.getCompoundDrawables()[2].getBounds().width() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = page.getWindow().getDecorView();
        // The press goes through the decor view, so it reaches the field by normal dispatch, at
        // the field's vertical centre.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, at.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        assertEquals("fresh-pass", ScreenTexts.drawn(password));
        // Lifting 100 ms later at the same spot ends the press and hides the text.
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, at.exactCenterY(), 0);
        root.dispatchTouchEvent(up);
        assertEquals("\u2022".repeat(10), ScreenTexts.drawn(password));
    }

    /** A finger that slides off the eye before it lifts hides the text again. */
    @Test
    public void thePasswordHidesAgainWhenTheFingerSlidesOffTheEyeAndLifts() {
        Activity page = open();
        EditText password = page.findViewById(R.id.et_new_password);
        password.setText("fresh-pass");

        shadowOf(Looper.getMainLooper()).idle();
        Rect at = ScreenTexts.bounds(password);
        float x = at.right - password.getPaddingRight() - password.getCompoundDrawables()[2].getBounds().width() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = page.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, at.exactCenterY(), 0));
        assertEquals("fresh-pass", ScreenTexts.drawn(password));
        // The finger moves to 4 px inside the field's left edge, well away from the eye.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, at.left + 4, at.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, at.left + 4, at.exactCenterY(), 0));
        // Lifting off the eye still ends the reveal.
        assertEquals("\u2022".repeat(10), ScreenTexts.drawn(password));
    }

    /**
     * Opens settings and signs in. It then opens the account section and idles the looper so the
     * change password entry is laid out before it is clicked.
     */
    private Activity open() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_change_password).performClick();
        // The entry starts a plain activity, not one for a result, so getNextStartedActivity gives
        // its intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
    }
}
