/*
 * Follows a gender pick from edit profile to the server. The member signs in and edit profile
 * loads the profile. The gender field starts GenderListActivity for a result, and that result is
 * handed back to the page by hand before saving. The last step polls the server's copy of the
 * member until the saved gender arrives.
 */
package com.elbelia.forum.feature.genderlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/** The gender list, opened from edit profile's gender field; the pick is saved with the profile. */
public class GenderListActivityTest extends ForumAppTest {

    @Test
    public void aPickedGenderFillsTheFieldAndIsSaved() throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText province = page.findViewById(R.id.et_province);
        // A filled province field means the profile has loaded, so the form holds the server's
        // values before the gender changes.
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));

        page.findViewById(R.id.et_gender).performClick();
        // The page starts the gender list for a result; its intent also serves as the key when the
        // result is delivered.
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(GenderListActivity.class.getName(), next.getComponent().getClassName());
        GenderListActivity genders = Robolectric.buildActivity(GenderListActivity.class, next).setup().get();
        ListView list = (ListView) AppTestSupport.laidOut(genders.findViewById(R.id.list_view));
        // The click at position 1 with id 1 picks the second entry, which the page then shows as
        // Female.
        list.performItemClick(list, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(genders).getResultCode());
        // The list's result intent is handed to the page as the answer to its request.
        shadowOf(page).receiveResult(next, Activity.RESULT_OK, shadowOf(genders).getResultIntent());

        assertEquals("Female", ((EditText) page.findViewById(R.id.et_gender)).getText().toString());
        page.findViewById(R.id.btn_save_changes).performClick();
        // Saving does not finish at once, so the server is polled. The HTTP call's checked
        // exception is rethrown as AssertionError, because the lambda cannot throw it.
        waitFor(() -> {
            try {
                Map<?, ?> user = AppTestSupport.get(server, "user?username=member");
                // Double.valueOf(2).equals matches only a Double equal to 2.0, so the map must
                // hold the gender as a Double.
                return Double.valueOf(2).equals(user.get("gender"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
