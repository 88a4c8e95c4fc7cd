/*
 * Checks that the sign-up form's privacy policy link starts PrivacyPolicyActivity, and that this
 * screen loads the policy article's URL into its web view. The screen's texts are then saved under
 * a name, with native graphics and a fixed 411 by 891 dp screen.
 */
package com.elbelia.forum.feature.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ScreenTexts;

/** The sign-up form's "Privacy policy" link opens the policy page in the app's web view. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PrivacyPolicyActivityTest extends ForumAppTest {

    @Test
    public void theSignUpFormsLinkOpensThePolicyPage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        login.findViewById(R.id.btn_sign_up).performClick();
        // The sign-up click changes the form through queued main-thread work. Idling the looper
        // makes the policy link findable and clickable before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.txt_privacy_policy).performClick();
        // The next started activity is the one the link launched, checked by its component class
        // name.
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), open.getComponent().getClassName());

        // Built from the recorded intent so that any extras it carries reach the policy screen.
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();
        assertEquals("https://help-center.example/hc/id/articles/226293627-Kebijakan-Privasi",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        ScreenTexts.save(policy.getWindow().getDecorView(), "privacy_policy");
    }
}
