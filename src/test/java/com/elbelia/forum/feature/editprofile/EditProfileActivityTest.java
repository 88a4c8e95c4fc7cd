/*
 * Tests EditProfileActivity, reached either through SettingsActivity's account entries or straight
 * from EditProfileActivity.Navigator, with the server, sign-in helpers, app() and waitFor from
 * ForumAppTest. Each test waits until a field filled from the server is set or refreshing stops,
 * and only then reads or changes the form. It then checks the server's user record, the
 * required-field errors, or which thread read a picked picture. The "member" account is signed in
 * without being signed up here, so it and its profile values must already exist on the server.
 */
package com.elbelia.forum.feature.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.forum.DevicePictures;
import com.elbelia.forum.ForumAppTest;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.feature.settings.SettingsActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;

/** Edit profile as the own profile's settings open it, against the forum stand-in server. */
public class EditProfileActivityTest extends ForumAppTest {

    @Test
    public void theFormShowsTheProfileAndSavingAChangedNameReachesTheServer() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        // Idling runs whatever the account tap posted before the edit-profile entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_edit_profile).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        EditText fullName = page.findViewById(R.id.et_fullname);
        EditText province = page.findViewById(R.id.et_province);
        // The province text is the sign that the profile has loaded; bio and country are read only
        // after it.
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));
        assertEquals("Coffee and programming.", ((EditText) page.findViewById(R.id.et_bio)).getText().toString());
        assertEquals("Indonesia", ((EditText) page.findViewById(R.id.et_country)).getText().toString());

        fullName.setText("Member Dua");
        page.findViewById(R.id.btn_save_changes).performClick();
        // The save runs asynchronously, so the server record is polled; a failed GET is rethrown
        // as AssertionError because the lambda cannot throw checked exceptions, and that fails the
        // test.
        waitFor(() -> {
            try {
                Map<?, ?> user = AppTestSupport.get(server, "user?username=member");
                return "Member Dua".equals(user.get("firstname"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A stored two-letter country that the country list lacks leaves the country empty; the rest loads. */
    @Test
    public void aCountryMissingFromTheListStillLoadsTheForm() throws Exception {
        AppTestSupport.signUp(server, "newbie_3", "newbie-pass", "newbie3@example.com");
        String token = (String) AppTestSupport.signIn(server, "newbie_3", "newbie-pass").get("token");
        // The profile, with the two-letter country "US", is stored on the server with the token
        // before the form opens.
        AppTestSupport.post(server, "user", "oauth_token", token, "fullname", "Newbie", "country", "US",
                "gender", "1", "biography", "Plants and tea.");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText bio = page.findViewById(R.id.et_bio);
        waitFor(() -> "Plants and tea.".contentEquals(bio.getText()));
        // The bio being filled shows that loading finished, so the empty country is the settled
        // value and not one still loading.
        assertEquals("", ((EditText) page.findViewById(R.id.et_country)).getText().toString());
    }

    /**
     * A new account's blank form shows no "required" error before anything is typed; saving it
     * names the empty required fields.
     */
    @Test
    public void aNewAccountsFormAsksForTheRequiredFieldsOnlyWhenSaved() throws Exception {
        AppTestSupport.signUp(server, "newbie_2", "newbie-pass", "newbie2@example.com");
        AppTestSupport.signIn(server, "newbie_2", "newbie-pass");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        // Waiting for refresh to stop ensures the missing errors belong to a loaded form and not
        // one still loading.
        waitFor(() -> !refresh.isRefreshing());
        TextInputLayout fullName = page.findViewById(R.id.til_fullname);
        TextInputLayout bio = page.findViewById(R.id.til_bio);
        TextInputLayout country = page.findViewById(R.id.til_country);
        assertNull(fullName.getError());
        assertNull(bio.getError());
        assertNull(country.getError());

        page.findViewById(R.id.btn_save_changes).performClick();
        // One idle runs what the save click posted before the errors are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.editprofile_error_fullname_required), fullName.getError().toString());
        assertEquals(app().getString(R.string.editprofile_error_biography_required), bio.getError().toString());
        assertEquals(app().getString(R.string.editprofile_error_country_required), country.getError().toString());
    }

    /** A picture picked for the avatar is read off the main thread, which stays free meanwhile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsReadOffTheMainThread() throws Exception {
        // Registers DevicePictures as the content provider for the authority "picked", which
        // serves the content URI picked below.
        Robolectric.setupContentProvider(DevicePictures.class, "picked");
        // reader is static, so it is cleared to drop any thread left by another test; the wait
        // below then sees only this read.
        DevicePictures.reader = null;
        AppTestSupport.signIn(server, "member", "member123");
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText province = page.findViewById(R.id.et_province);
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));

        ((EditProfileFragment) page.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EDIT_PROFILE"))
                .onImageSelected(Uri.parse("content://picked/avatar.png"));
        // reader becomes non-null once DevicePictures has been read, holding the thread that read
        // it.
        waitFor(() -> DevicePictures.reader != null);
        // assertNotSame compares identity, so the reading thread must be a thread other than the
        // main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), DevicePictures.reader);
    }
}
