/*
 * Opens the main screen with the reset-password flag under Robolectric and the ForumAppTest
 * server, waits for the dialog tagged CLEAR_OTHER_SESSIONS_TAG, checks its three texts and taps
 * clear. Two server sessions exist for the same account beforehand: one from a direct login and
 * one the app signs in with. After the dialog closes, the first token is refused and the second
 * still returns the user.
 */
package com.elbelia.forum.feature.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/**
 * After a password reset the main screen asks whether to sign out of the account's other sessions
 * (ClearSessionDialog); clearing them ends the other sessions on the server and keeps this one.
 */
public class ClearSessionDialogTest extends ForumAppTest {

    @Test
    public void clearingEndsTheOtherSessionsAndClosesTheDialog() throws Exception {
        // A second login for the same account made directly over HTTP, so its token is one the app
        // does not hold.
        Map<?, ?> other = AppTestSupport.post(server, "v1/authentication", "user", "member", "pass", "member123");
        // The app's own session, which clearing must keep working.
        Map<?, ?> mine = AppTestSupport.signIn(server, "member", "member123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createResetPasswordIntent(app(), true)).setup().get();
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits for both the fragment and its view, since the checks below read texts from the
        // view.
        waitFor(() -> (dialog[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("CLEAR_OTHER_SESSIONS_TAG")) != null && dialog[0].getView() != null);
        View view = dialog[0].getView();
        assertTrue(AppTestSupport.showsText(view, main.getString(R.string.resetpassword_popup_description)));
        assertTrue(AppTestSupport.showsText(view, main.getString(R.string.button_keepsession)));
        assertTrue(AppTestSupport.showsText(view, main.getString(R.string.button_clearsession)));

        // The tap on button_first must end the other sessions, as the checks after it require.
        view.findViewById(R.id.button_first).performClick();
        // The dialog fragment is gone once the tag no longer finds it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CLEAR_OTHER_SESSIONS_TAG") == null);
        try {
            // AppTestSupport.get throws IOException when the server refuses, so reaching fail
            // means the old token still worked.
            AppTestSupport.get(server, "user?oauth_token=" + other.get("token"));
            fail("the other session must be refused");
        } catch (IOException refused) {
            // 401: the token no longer signs a request
        }
        // The app's own token still reads the same account.
        assertEquals("member", AppTestSupport.get(server, "user?oauth_token=" + mine.get("token")).get("username"));
    }
}
