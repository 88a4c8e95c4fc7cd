/*
 * Exercises LoginActivity on the app and server that ForumAppTest prepares. With the right
 * credentials, the password is drawn masked, the session signs in and the screen finishes with
 * RESULT_OK. A wrong password puts the server's message in a snackbar and leaves the session
 * signed out. The third-party sign-in button shows the screen's own messages. Each call to type or
 * login builds a new activity, so the tests do not share an instance.
 */
package com.elbelia.forum.feature.login;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import unnamed.ScreenTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The login screen as the app opens it (LoginActivity.createIntent), against the forum stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LoginActivityTest extends ForumAppTest {

    @Test
    public void theRightPasswordShowsMaskedSignsInAndClosesTheScreen() {
        Activity activity = type("member", "member123");
        // One bullet per typed character: the password has 9 characters, so nine bullets are
        // expected in the drawn field.
        assertEquals("\u2022".repeat(9), ScreenTexts.drawn(activity.findViewById(R.id.et_password)));
        ScreenTexts.save(activity.getWindow().getDecorView(), "login_password");
        activity.findViewById(R.id.btn_login).performClick();
        // The login request completes asynchronously, so the test waits until the activity has
        // called finish before it checks the session.
        waitFor(activity::isFinishing);
        assertTrue(core().getSessionService().isLoggedIn());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Activity activity = login("member", "not-the-password");
        // The snackbar's text view exists only once a snackbar is shown, so findViewById stays
        // null until the server has answered.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Wrong username or password",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(core().getSessionService().isLoggedIn());
    }

    /** Google's sign-in can't be had here: its answer carries no account, and the screen shows its own message. */
    @Test
    public void aGoogleSignInWithNoAccountShowsTheScreensMessageAndLeavesAGuest() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        ScreenTexts.save(activity.getWindow().getDecorView(), "login");
        activity.findViewById(R.id.btn_login_google).performClick();
        // Its sign-out, asked for first, fails; then the sign-in answers.
        waitFor(() -> shows(activity, R.string.login_google_cannotlogout));
        // The pending request for a result gets RESULT_OK with an empty Intent, an answer that
        // carries no account data; if no request had been started, getNextStartedActivityForResult
        // would return null here.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> shows(activity, R.string.login_google_error_message));
        assertFalse(core().getSessionService().isLoggedIn());
    }

    private static boolean shows(Activity activity, int message) {
        TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // contentEquals compares the string with the CharSequence from getText, which need not be
        // a String, so the comparison is by content.
        return shown != null && activity.getString(message).contentEquals(shown.getText());
    }

    private Activity login(String username, String password) {
        Activity activity = type(username, password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /**
     * Only fills the two fields; the caller decides whether to press the button.
     */
    private Activity type(String username, String password) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(app())).setup().get();
        ((EditText) activity.findViewById(R.id.et_username_or_email)).setText(username);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        return activity;
    }
}
