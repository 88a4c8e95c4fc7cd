package com.elbelia.forum.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.autonightmode.AutoNightModeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ScreenTexts;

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
        waitFor(() -> showAvatar.isChecked() && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(hideAds.isChecked());
        hideAds.performClick();
        waitFor(() -> Integer.valueOf(1).equals(server.optionOf("member", "hide_ads")));
        assertEquals(Integer.valueOf(1), server.optionOf("member", "avatar"));
    }

    @Test
    public void theSwitchesKeepTheirValuesAndTapsWhenTheUserComesBack() {
        ActivityController<SettingsActivity> page = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup();
        Activity settings = page.get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_user_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat showAvatar = settings.findViewById(R.id.switch_show_avatar);
        // a tap while the options still load is dropped: wait until their progress dialog hides
        waitFor(() -> showAvatar.isChecked() && !ShadowDialog.getLatestDialog().isShowing());
        // the user leaves the app a moment and comes back
        page.pause().stop().start().resume();
        assertTrue(showAvatar.isChecked());
        ((SwitchCompat) settings.findViewById(R.id.switch_hide_ads)).performClick();
        waitFor(() -> Integer.valueOf(1).equals(server.optionOf("member", "hide_ads")));
    }

    /** Settings > User options > Theme: the theme page's intent. */
    private static Intent themePage() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_user_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_auto_night_mode_value).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AutoNightModeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theThemeRowOpensTheThemePage() {
        Intent next = themePage();
        // the theme page shows its switch and choices; turning it on follows the system theme
        Activity theme = Robolectric.buildActivity(AutoNightModeActivity.class, next).setup().get();
        assertEquals(View.GONE, theme.findViewById(R.id.system_theme_group).getVisibility());
        theme.findViewById(R.id.auto_night_mode_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(View.VISIBLE, theme.findViewById(R.id.system_theme_group).getVisibility());
    }

    /** Each choice is picked by a tap on it (its label) and shows its own details only; at night the labels stay readable. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void eachThemeChoiceIsPickedByATapAndShowsItsOwnDetails() {
        Intent next = themePage();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);   // (the adaptive mode reads it)
        // a choice that makes it night at this hour (the schedule, the local time) recreates the page: the
        // controller holds the page that shows
        org.robolectric.android.controller.ActivityController<AutoNightModeActivity> page =
                Robolectric.buildActivity(AutoNightModeActivity.class, next).setup();
        page.get().findViewById(R.id.auto_night_mode_switch).performClick();
        // each choice: its label, and a detail that its mode shows
        int[][] choices = {{R.id.schedule_label, R.id.schedule_from_text}, {R.id.adaptive_label, R.id.brightness_seek_bar},
                {R.id.local_time_label, R.id.location_text}, {R.id.system_theme_label, R.id.txt_systemtheme_description}};
        for (int[] choice : choices) {
            waitFor(() -> shown(page.get(), choice[0]));
            ScreenTexts.tap(page.get().getWindow().getDecorView(), page.get().findViewById(choice[0]));
            waitFor(() -> Arrays.stream(choices).allMatch(c -> shown(page.get(), c[1]) == (c == choice)));
            if (choice == choices[0]) {
                ScreenTexts.save(page.get().getWindow().getDecorView(), "theme_choice");
            }
        }

        RuntimeEnvironment.setQualifiers("+night");
        Activity night = Robolectric.buildActivity(AutoNightModeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTexts.save(night.getWindow().getDecorView(), "theme_night");
        assertTrue(Color.luminance(((TextView) night.findViewById(R.id.schedule_label)).getCurrentTextColor()) > 0.5f);
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
