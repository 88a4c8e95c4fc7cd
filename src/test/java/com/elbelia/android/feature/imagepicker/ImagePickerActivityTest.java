package com.elbelia.android.feature.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/**
 * The image picker (issue 10), opened as the profile form's "change avatar" opens it: it lists the
 * device's pictures from the media store.
 */
public class ImagePickerActivityTest extends ForumAppTest {

    /** The device's media store with two pictures in the camera folder. */
    public static class DeviceImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {2L, "beach.jpg", "image/jpeg", "camera", "Camera"});
            cursor.addRow(new Object[] {1L, "cat.jpg", "image/jpeg", "camera", "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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

    @Test
    public void changingTheAvatarListsTheDevicesPictures() throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_edit_profile).performClick();
        Activity profile = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The avatar menu reads the member's profile, which the form shows once it has loaded.
        AppTestSupport.waitFor(() -> "Indonesia".contentEquals(((EditText) profile.findViewById(R.id.et_country)).getText()));
        profile.findViewById(R.id.img_avatar_border).performClick();
        clickMenuItem(shadowOf(app()).getLatestPopupWindow(), R.id.menu_change_avatar);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), next.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, next).setup().get();
        RecyclerView images = picker.findViewById(R.id.rcv_images);
        // The picker asks for the media permission half a second after it shows, then lists the store.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return images.getAdapter() != null && images.getAdapter().getItemCount() == 2;
        });
    }

    private static void clickMenuItem(PopupWindow popup, int itemId) {
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
