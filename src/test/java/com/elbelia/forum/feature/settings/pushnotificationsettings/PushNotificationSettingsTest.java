/*
 * Opens the push notification settings from the settings page as a signed-in member and turns the
 * Private messages switch off. It then checks that the server stores 0 for push_pm_notification
 * while push_new_follower_notification stays 1. switchOf finds rows by their label text among the
 * RecyclerView's attached children.
 */
package com.elbelia.forum.feature.settings.pushnotificationsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/** The push notification settings page as the settings page opens it, against the forum stand-in server. */
public class PushNotificationSettingsTest extends ForumAppTest {

    @Test
    public void turningASettingOffSavesItOnTheServer() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");

        settings.findViewById(R.id.txt_push_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list may not exist until the page is shown, so its presence and the row's text are
        // polled together, through AppTestSupport.laidOut.
        waitFor(() -> {
            View list = settings.findViewById(R.id.recycler_view);
            return list != null && AppTestSupport.showsText(AppTestSupport.laidOut(list), "Private messages");
        });
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        assertEquals(true, AppTestSupport.showsText(list, "Threads"));

        SwitchCompat toggle = switchOf(list, "Private messages");
        // The switch starts checked, so a single click turns it off.
        assertEquals(true, toggle.isChecked());
        toggle.performClick();
        waitFor(() -> Integer.valueOf(0).equals(server.optionOf("member", "push_pm_notification")));
        // The switch is looked up again by its label rather than through toggle, so the check
        // holds even if the list rebinds its rows.
        waitFor(() -> !switchOf(list, "Private messages").isChecked());
        // The other setting must keep its value of 1.
        assertEquals(Integer.valueOf(1), server.optionOf("member", "push_new_follower_notification"));
    }

    /**
     * Searches only the children now attached to the list and returns the first whose
     * txt_setting_name equals the name exactly; an AssertionError naming the row fails the test
     * when none matches.
     */
    private static SwitchCompat switchOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView label = row.findViewById(R.id.txt_setting_name);
            if (label != null && name.contentEquals(label.getText())) {
                return row.findViewById(R.id.switch_setting);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
