/*
 * Signs the member in, opens that member's own profile, taps the user title once it reads
 * "Member", and checks that AccountLevelActivity is started. It then builds that activity from the
 * captured intent and waits until its Compose content shows "Senior Member".
 */
package com.elbelia.android.feature.accountlevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/** The account levels, opened from the own profile's user title, list the server's titles. */
public class AccountLevelActivityTest extends ForumAppTest {

    @Test
    public void theOwnTitleOpensTheLevels() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(app(), "member", null)).setup().get();
        TextView title = profile.findViewById(R.id.txt_user_title);
        // Both parts of the wait matter: a click made before a listener is attached starts
        // nothing, and getNextStartedActivity would then return null.
        waitFor(() -> "Member".contentEquals(title.getText()) && title.hasOnClickListeners());
        title.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(AccountLevelActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent gives the levels screen exactly the extras the profile
        // put in it.
        AccountLevelActivity levels = Robolectric.buildActivity(AccountLevelActivity.class, next).setup().get();
        waitFor(() -> AppTestSupport.composeShowsText(levels, "Senior Member"));
    }
}
