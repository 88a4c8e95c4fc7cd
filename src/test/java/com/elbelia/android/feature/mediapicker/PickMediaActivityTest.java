package com.elbelia.android.feature.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.model.viewmodel.MediaVM;

import forumserver.ForumServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The media picker, opened as the thread form's keyboard tools open it (the gallery
 * button's first media item): it lists the device's pictures and videos from the media store, after
 * the picker's two camera entries, in a grid under the preview; the picture it previews (the newest, or
 * the one tapped in the grid) is uploaded to the server (POST image) and goes into the form's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the picked picture is decoded (ImageDecoder) before its upload
public class PickMediaActivityTest {

    /** The device's media store: four pictures and one video in the camera folder. */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("thumbnails")) {
                return cursor;   // (no thumbnails kept: the pictures load whole)
            } else if (uri.getPath().contains("video")) {
                cursor.addRow(new Object[] {3L, "party.mp4", "video/mp4", 50L, "camera", "Camera", 12000L});
            } else {
                cursor.addRow(new Object[] {2L, "beach.jpg", "image/jpeg", 200L, "camera", "Camera"});
                cursor.addRow(new Object[] {4L, "tree.jpg", "image/jpeg", 150L, "camera", "Camera"});
                cursor.addRow(new Object[] {5L, "hill.jpg", "image/jpeg", 120L, "camera", "Camera"});
                cursor.addRow(new Object[] {1L, "cat.gif", "image/gif", 100L, "camera", "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPath().contains("video") ? "video/mp4" : "image/jpeg";
        }

        /** Each picture's bytes: a small JPEG in the picture's own colour. */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), "device-" + uri.getLastPathSegment() + ".jpg");
            if (mode.contains("w")) {
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                picture.eraseColor(colorOf(Long.parseLong(uri.getLastPathSegment())));
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        static int colorOf(long id) {
            return id == 4 ? Color.GREEN : id == 5 ? Color.BLUE : Color.RED;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "9");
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

    private ForumServer server;
    /** The intent the form opened the picker with. */
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aPictureFromTheDevicesMediaIsUploadedIntoTheThreadForm() throws Exception {
        CreateThreadActivity[] form = new CreateThreadActivity[1];
        PickMediaActivity picker = openPicker(form);
        assertEquals(picker.getString(R.string.media_picker_title_pick_media), picker.getSupportActionBar().getTitle());

        // The newest, the beach picture, is previewed; Done uploads it to the server, showing the
        // upload panel, and the picker hands the picture's address back to the form's text.
        shadowOf(picker).clickMenuItem(R.id.action_done);
        awaitUploadedIntoForm(picker, form[0], opened);
    }

    /** A picture tapped in the grid is the one uploaded into the form's text; the form's next pick sends its own. */
    @Test
    public void aTappedPictureIsTheOneUploadedAndTheNextPickSendsItsOwn() throws Exception {
        CreateThreadActivity[] form = new CreateThreadActivity[1];
        for (long id : new long[] {4, 5}) {
            PickMediaActivity picker = openPicker(form);
            tapPicture(picker, id);
            if (id == 4) {
                ScreenTexts.save(picker.getWindow().getDecorView(), "media_picker");
            }
            shadowOf(picker).clickMenuItem(R.id.action_done);
            byte[] sent = server.uploadedImage(awaitUploadedIntoForm(picker, form[0], opened));
            Bitmap picture = BitmapFactory.decodeByteArray(sent, 0, sent.length);
            assertEquals(DeviceMedia.colorOf(id) & 0xF0F0F0, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) & 0xF0F0F0);
        }
    }

    /**
     * The picker's picture camera: the device's camera app takes the picture into the file the picker
     * made, which goes into the media store and is uploaded into the form's text.
     */
    @Test
    public void aCameraPictureIsUploadedIntoTheThreadForm() throws Exception {
        CreateThreadActivity[] form = new CreateThreadActivity[1];
        PickMediaActivity picker = openPicker(form);
        RecyclerView media = picker.findViewById(R.id.media_list);
        AppTestSupport.laidOut(media);
        media.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String path = org.robolectric.util.ReflectionHelpers.getField(
                picker.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SELECT_MEDIA"), "selectedFilePath");
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent());
        awaitUploadedIntoForm(picker, form[0], opened);
    }

    /** The device's media (DeviceMedia), which the app may read. */
    public static void installDeviceMedia() {
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The media picker that a form opened with that intent, once it lists the media. */
    public static PickMediaActivity show(Intent opened) throws InterruptedException {
        PickMediaActivity picker = Robolectric.buildActivity(PickMediaActivity.class, opened).setup().get();
        RecyclerView media = picker.findViewById(R.id.media_list);
        // The picker asks for the media permissions half a second after it shows, then lists all
        // media, newest first, after the picture and video camera entries.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return media.getAdapter() != null && media.getAdapter().getItemCount() == 7;
        });
        return picker;
    }

    /** Taps the device's picture of that id in the picker's grid, once its thumbnail shows. */
    public static void tapPicture(PickMediaActivity picker, long id) throws InterruptedException {
        RecyclerView media = picker.findViewById(R.id.media_list);
        List<MediaVM> items = ((MediaPickerAdapter) media.getAdapter()).getItems();
        int at = 0;
        while (!(items.get(at) instanceof MediaFileVM && ((MediaFileVM) items.get(at)).getPath().endsWith("/media/" + id))) {
            at++;
        }
        int position = at;
        AppTestSupport.waitFor(() -> media.findViewHolderForAdapterPosition(position) instanceof MediaPickerAdapter.MediaViewHolder
                && Boolean.TRUE.equals(((MediaPickerAdapter.MediaViewHolder) media.findViewHolderForAdapterPosition(position)).getThumbnailLoaded()));
        ScreenTexts.tap(picker.getWindow().getDecorView(), media.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The thread form, and the media picker opened from its gallery button's first media item, listing the media. */
    private PickMediaActivity openPicker(CreateThreadActivity[] form) throws Exception {
        if (form[0] == null) {
            AppTestSupport.signUp(server, "media_user", "secret123", "media@example.com");
            AppTestSupport.signIn(server, "media_user", "secret123");
            installDeviceMedia();
            form[0] = Robolectric.buildActivity(CreateThreadActivity.class,
                    CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        }
        form[0].findViewById(R.id.first_button).performClick();
        form[0].findViewById(R.id.mediaSubItemOne).performClick();
        Intent next = shadowOf(form[0]).getNextStartedActivity();
        assertEquals(PickMediaActivity.class.getName(), next.getComponent().getClassName());

        PickMediaActivity picker = show(next);
        opened = next;
        return picker;
    }

    /** The picker finishes; its result is handed to the form, whose text then holds the picture; answers its address. */
    private static String awaitUploadedIntoForm(PickMediaActivity picker, CreateThreadActivity form, Intent opened)
            throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.isFinishing();
        });
        // The upload panel showed the upload to its end.
        assertTrue(picker.findViewById(R.id.layout_upload).isShown());
        assertEquals(picker.getString(R.string.media_picker_upload_progress, 100),
                ((TextView) picker.findViewById(R.id.txt_progress)).getText().toString());
        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(result.getDataString(), result.getDataString().contains("/images/"));
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, result);
        String text = ((EditText) form.findViewById(R.id.txt_draft)).getText().toString();
        assertTrue(text, text.contains("[img]" + result.getDataString() + "[/img]"));
        return result.getDataString();
    }

}
