package com.elbelia.forum.feature.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.feature.settings.SettingsActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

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
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_edit_profile).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        EditText fullName = page.findViewById(R.id.et_fullname);
        EditText province = page.findViewById(R.id.et_province);
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));
        assertEquals("Coffee and programming.", ((EditText) page.findViewById(R.id.et_bio)).getText().toString());
        assertEquals("Indonesia", ((EditText) page.findViewById(R.id.et_country)).getText().toString());

        fullName.setText("Member Dua");
        page.findViewById(R.id.btn_save_changes).performClick();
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
        AppTestSupport.post(server, "user", "oauth_token", token, "fullname", "Newbie", "country", "US",
                "gender", "1", "biography", "Plants and tea.");
        Activity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText bio = page.findViewById(R.id.et_bio);
        waitFor(() -> "Plants and tea.".contentEquals(bio.getText()));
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
        waitFor(() -> !refresh.isRefreshing());
        TextInputLayout fullName = page.findViewById(R.id.til_fullname);
        TextInputLayout bio = page.findViewById(R.id.til_bio);
        TextInputLayout country = page.findViewById(R.id.til_country);
        assertNull(fullName.getError());
        assertNull(bio.getError());
        assertNull(country.getError());

        page.findViewById(R.id.btn_save_changes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.editprofile_error_fullname_required), fullName.getError().toString());
        assertEquals(app().getString(R.string.editprofile_error_biography_required), bio.getError().toString());
        assertEquals(app().getString(R.string.editprofile_error_country_required), country.getError().toString());
    }

    /** The picker's picture, noting the thread that reads it. */
    public static class PickedPicture extends ContentProvider {
        static volatile Thread reader;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            reader = Thread.currentThread();
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "avatar.png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture picked for the avatar is read off the main thread, which stays free meanwhile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsReadOffTheMainThread() throws Exception {
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", new File(app().getCacheDir(), "avatar.png"));
        Robolectric.setupContentProvider(PickedPicture.class, "picked");
        PickedPicture.reader = null;
        AppTestSupport.signIn(server, "member", "member123");
        EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class,
                new EditProfileActivity.Navigator().createIntent(app())).setup().get();
        EditText province = page.findViewById(R.id.et_province);
        waitFor(() -> "DKI Jakarta".contentEquals(province.getText()));

        ((EditProfileFragment) page.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EDIT_PROFILE"))
                .onImageSelected(Uri.parse("content://picked/avatar.png"));
        waitFor(() -> PickedPicture.reader != null);
        assertNotSame(Looper.getMainLooper().getThread(), PickedPicture.reader);
    }
}
