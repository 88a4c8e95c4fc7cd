/*
 * Opens the social networks page the way the account settings reach it, signed in as the seeded
 * member. Each test checks the page's Google row. Unlinking an existing Google link removes it on
 * the server and brings back the connect button. Connecting instead starts Google's sign-in, which
 * cannot complete here, so the page shows the sign-out error and the server stays unlinked.
 */
package com.elbelia.forum.feature.socialnetworkssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class SocialNetworksSettingsActivityTest extends ForumAppTest {

    /** Opens the social networks page from the account settings' entry, signed in as member (Google linked or not). */
    private Activity openFromAccountSettings(boolean googleLinked) {
        // The settings screen is built before signing in; the social networks page opened later
        // loads its state after both steps.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        if (googleLinked) {
            // The link is added on the server before the social networks page exists, so the
            // page's first load already returns it.
            server.linkSocialLogin("member", "google", "member.one@gmail.example");
        }
        settings.findViewById(R.id.txt_account).performClick();
        // Idling runs what the account entry's click posted, so the social networks entry can be
        // found and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_social_networks).performClick();
        // Robolectric only records the started intent; the page is then built from that same
        // intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SocialNetworksSettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SocialNetworksSettingsActivity.class, next).setup().get();
    }

    @Test
    public void showsTheLinkedNetworkAndUnlinksItOnTheServer() {
        Activity page = openFromAccountSettings(true);
        TextView google = page.findViewById(R.id.txt_google);
        // Once the page's load answers, the linked e-mail replaces the Google label, which proves
        // the server state reached the screen.
        waitFor(() -> "member.one@gmail.example".contentEquals(google.getText()));
        assertEquals(View.GONE, page.findViewById(R.id.txt_google_connect).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_facebook_connect).getVisibility());

        page.findViewById(R.id.txt_google_disconnect).performClick();
        // After unlinking, the row falls back to the plain Google label string, read through the
        // page's own resources.
        waitFor(() -> page.getString(R.string.label_google).contentEquals(google.getText()));
        assertFalse(server.hasSocialLogin("member", "google"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_google_connect).getVisibility());
    }

    /** Google's sign-in can't be had here: connecting starts it, its sign-out fails, and the page shows the code's own message. */
    @Test
    public void connectingGoogleGoesThroughItsSignInWhichCantBeHad() {
        Activity page = openFromAccountSettings(false);
        waitFor(() -> page.findViewById(R.id.txt_google_connect).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.txt_google_connect).performClick();
        // Connect starts Google's sign-in for a result; a recorded request proves the click went
        // that way instead of calling the server.
        assertNotNull(shadowOf(page).getNextStartedActivityForResult());
        String cannotSignOut = page.getString(R.string.login_google_cannotlogout);
        waitFor(() -> {
            TextView message = page.findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && cannotSignOut.contentEquals(message.getText());
        });
        // The failed sign-in must not have linked anything on the server.
        assertFalse(server.hasSocialLogin("member", "google"));
    }
}
