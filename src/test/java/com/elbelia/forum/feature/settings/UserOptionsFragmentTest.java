package com.elbelia.forum.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.autonightmode.AutoNightModeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The user options page as the settings page opens it, against the forum stand-in server. */
public class UserOptionsFragmentTest extends ForumAppTest {

    @Test
    public void turningHideAdsOnSavesTheOptionOnTheServer() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_user_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat hideAds = settings.findViewById(R.id.switch_hide_ads);
        SwitchCompat showAvatar = settings.findViewById(R.id.switch_show_avatar);
        // the options come from the server (user/option): avatars shown, ads not hidden
        waitFor(showAvatar::isChecked);
        assertFalse(hideAds.isChecked());
        hideAds.performClick();
        waitFor(() -> Integer.valueOf(1).equals(server.optionOf("member", "hide_ads")));
        assertEquals(Integer.valueOf(1), server.optionOf("member", "avatar"));
    }

    @Test
    public void theThemeRowOpensTheThemePage() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_user_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_auto_night_mode_value).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AutoNightModeActivity.class.getName(), next.getComponent().getClassName());
        // the theme page shows its switch and choices; turning it on follows the system theme
        Activity theme = Robolectric.buildActivity(AutoNightModeActivity.class, next).setup().get();
        assertEquals(View.GONE, theme.findViewById(R.id.system_theme_group).getVisibility());
        theme.findViewById(R.id.auto_night_mode_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(View.VISIBLE, theme.findViewById(R.id.system_theme_group).getVisibility());
    }
}
