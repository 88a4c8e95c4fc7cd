/*
 * Tests the province picker from the edit profile screen, on the ForumAppTest base with its own
 * server. The test signs in a member whose province field loads as "DKI Jakarta" and clicks the
 * field. It then builds the province list from the intent started for a result and clicks the row
 * showing "Jawa Barat". The list's result is handed back to edit profile, which should then show
 * the new province.
 */
package com.elbelia.forum.feature.provincelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/** The province list, opened from edit profile's province field, lists the server's provinces. */
public class ProvinceListActivityTest extends ForumAppTest {

    @Test
    public void aPickedProvinceFillsTheField() throws Exception {
        // This account is signed in without being signed up here, so the server is expected to
        // provide it.
        AppTestSupport.signIn(server, "member", "member123");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText province = page.findViewById(R.id.et_province);
        // Waits for the loaded profile, so the click happens on a filled-in form.
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));

        province.performClick();
        // The field starts the list for a result, so the intent is read from the recorded
        // activity-for-result.
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ProvinceListActivity.class.getName(), next.getComponent().getClassName());
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class, next).setup().get();
        // The recycler view may not exist at first, and its rows exist only after layout, so both
        // are checked while waiting.
        waitFor(() -> provinces.findViewById(R.id.recycler_view) != null && AppTestSupport.showsText(
                AppTestSupport.laidOut(provinces.findViewById(R.id.recycler_view)), "Jawa Barat"));
        RecyclerView list = provinces.findViewById(R.id.recycler_view);
        // Every laid-out row showing the province is clicked; rows off screen are not views here
        // and cannot be clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTestSupport.showsText(row, "Jawa Barat")) {
                row.performClick();
            }
        }
        // Picking a row sets RESULT_OK on the list screen.
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        // Robolectric does not pass results between activities, so the list's result intent is
        // handed to edit profile by hand.
        shadowOf(page).receiveResult(next, Activity.RESULT_OK, shadowOf(provinces).getResultIntent());

        // The field now holds the picked province in place of the loaded one.
        assertEquals("Jawa Barat", province.getText().toString());
    }
}
