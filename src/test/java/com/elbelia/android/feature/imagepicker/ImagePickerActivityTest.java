package com.elbelia.android.feature.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.editprofile.EditProfileActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.elbelia.forum.model.ImageSettings;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.AspectRatio;

/**
 * The image picker, opened as the profile form's "change avatar" opens it: it lists the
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

    /**
     * The picker that uploads what it takes (its intent factory for a preselected image: nothing in
     * the app opens that one): the camera button opens the picker's camera screen, which has the
     * device's camera app take the picture; back in the picker the picture is uploaded to the server
     * under the upload progress dialog, and the picker hands back the picture's address.
     */
    @Test
    public void aCameraPictureIsUploadedUnderTheProgressDialog() throws Exception {
        View[] dialog = new View[1];
        ImagePickerActivity picker = uploadFromCamera(64, dialog);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.isFinishing();
        });
        assertEquals(picker.getString(R.string.upload_progress_percent, 100),
                ((TextView) dialog[0].findViewById(R.id.txt_percentage)).getText().toString());
        String url = shadowOf(picker).getResultIntent().getStringArrayListExtra(ImagePickerFragment.EXTRA_IMAGE_URLS).get(0);
        assertEquals(64, ImageIO.read(new ByteArrayInputStream(server.uploadedImage(url))).getWidth());
    }

    /**
     * The camera app answers OK but wrote no picture: the server refuses the empty upload, and the
     * picker shows the failed request's message (ImageUploadUseCase's) and stays open for another pick.
     */
    @Test
    public void aRefusedUploadShowsTheRequestsError() throws Exception {
        ImagePickerActivity picker = uploadFromCamera(0, new View[1]);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.findViewById(com.google.android.material.R.id.snackbar_text) != null;
        });
        assertEquals("HTTP 400 Bad Request",
                ((TextView) picker.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(picker.isFinishing());
    }

    /** Opens the uploading picker, takes a picture of the width given (none for 0) and comes back to the picker. */
    private ImagePickerActivity uploadFromCamera(int width, View[] dialog) throws Exception {
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class,
                ImagePickerActivity.Companion.createPreselectedIntent(app(), new ImageSettings(1 << 20, 800, 800, 1),
                        false, AspectRatio.ONE_TO_ONE)).setup();
        signIn("member", "member123");
        ImagePickerActivity picker = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        picker.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_IMAGE_PICKER").getChildFragmentManager()
                .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        dialog[0] = f instanceof UploadProgressDialog ? v : dialog[0];
                    }
                }, false);

        picker.findViewById(R.id.img_camera).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(picker).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CustomCameraActivity.class, opened.intent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri picture = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (width > 0) {
            ImageIO.write(new BufferedImage(width, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(picture.getPath()));
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(picture, shadowOf(camera).getResultIntent().getData());

        shadowOf(picker).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        controller.pause().resume();
        return picker;
    }

    /**
     * The cropper, by its own intent (nothing in the app opens it): a wide picture, the 16:9 ratio
     * chosen, and Crop writes the picture's centred 16:9 part to the output the cropper hands back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCropperCutsThePictureInTheChosenRatio() throws Exception {
        File wide = new File(app().getCacheDir(), "wide.png");
        ImageIO.write(new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB), "png", wide);
        Activity cropper = Robolectric.buildActivity(ImageCropperActivity.class, ImageCropperActivity.Companion.createIntent(
                app(), Uri.fromFile(wide), null, AspectRatio.ONE_TO_ONE.ordinal(), false, true)).setup().get();
        cropper.findViewById(R.id.txt_sixteen_to_nine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cropper.findViewById(R.id.txt_crop).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        assertEquals(AspectRatio.SIXTEEN_TO_NINE.ordinal(), result.getIntExtra(ImageCropperActivity.EXTRA_IMAGE_RATIO, -1));
        BufferedImage cropped = ImageIO.read(new File(result.getData().getPath()));
        assertEquals(213 + "x" + 120, cropped.getWidth() + "x" + cropped.getHeight());
    }

    /** Each ratio tap puts a new crop in the old one's place: one crop stays, not one a tap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRatioTapReplacesTheCrop() throws Exception {
        File wide = new File(app().getCacheDir(), "wide.png");
        ImageIO.write(new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB), "png", wide);
        ImageCropperActivity cropper = Robolectric.buildActivity(ImageCropperActivity.class, ImageCropperActivity.Companion.createIntent(
                app(), Uri.fromFile(wide), null, AspectRatio.ONE_TO_ONE.ordinal(), false, true)).setup().get();
        cropper.findViewById(R.id.txt_sixteen_to_nine).performClick();
        cropper.findViewById(R.id.txt_one_to_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, cropper.getSupportFragmentManager().getFragments().size());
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
