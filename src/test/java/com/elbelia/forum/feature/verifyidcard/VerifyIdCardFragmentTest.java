/*
 * Drives the identity card form under Robolectric: it is reached from the settings' account page
 * and filled with a number, name, password and two pictures. Inherited helpers give the app, a
 * signed-in user, the server and a polling wait. Pictures come in either as chooser results
 * carrying file URIs or through the chain of chooser, card camera and preview. Each step's started
 * intent is launched by hand, and each result is handed back in reverse order. The tests check
 * what the server stored, the field errors, and that a device picture is read off the main thread.
 */
package com.elbelia.forum.feature.verifyidcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbelia.android.R;
import com.elbelia.forum.DevicePictures;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.idcard.IdCardActivity;
import com.elbelia.forum.feature.pickimage.PickImageActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * app(), server, signIn and waitFor are inherited from ForumAppTest, since this class declares
 * none of them.
 */
public class VerifyIdCardFragmentTest extends ForumAppTest {

    /** The account settings' verify item opens the id card page, which holds the form. */
    private Activity openIdCardPage() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(app(), false)).setup().get();
        signIn("member", "member123");
        settings.findViewById(R.id.txt_account).performClick();
        // Running the main looper's queued work lets the account click take effect before the id
        // card item is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.txt_id_card).performClick();
        // Robolectric does not start the next screen by itself, so the test checks the intent's
        // target and builds the page from it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(IdCardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(IdCardActivity.class, next).setup().get();
    }

    /** Taps the picture and answers the picture chooser with a new PNG file. */
    private static void pickPicture(Activity page, int imageId, String name) throws Exception {
        File file = new File(app().getFilesDir(), name);
        // Each picture is 64 by 40, so a width of 64 later identifies an upload from this helper.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        page.findViewById(imageId).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The result mimics the chooser answering with the file's URI.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // the picture loads off the main thread; the form shows it once it is in
        waitFor(() -> ((ImageView) page.findViewById(imageId)).getDrawable() != null);
    }

    /**
     * The number and password are parameters so one test can use valid values and another invalid
     * ones.
     */
    private static void fill(Activity page, String nik, String password) throws Exception {
        ((EditText) page.findViewById(R.id.et_nik)).setText(nik);
        ((EditText) page.findViewById(R.id.et_fullname)).setText("Member One");
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        pickPicture(page, R.id.img_identity, "card.png");
        pickPicture(page, R.id.img_self, "self.png");
    }

    @Test
    public void theCardWithItsPicturesReachesTheServer() throws Exception {
        Activity page = openIdCardPage();
        // "3171234567890001" has 16 digits, the length the form accepts.
        fill(page, "3171234567890001", "member123");

        page.findViewById(R.id.btn_submit).performClick();
        waitFor(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<String, String> card = server.identificationOf("member");
        assertEquals("3171234567890001", card.get("identity_number"));
        assertEquals("Member One", card.get("full_name"));
        // The card image url leads to the uploaded bytes, and a width of 64 matches the picture
        // written for card.png.
        assertEquals(64, ImageIO.read(new java.io.ByteArrayInputStream(
                server.uploadedImage(card.get("card_image_url")))).getWidth());
    }

    @Test
    public void aShortNumberAndAWrongPasswordShowTheirMessages() throws Exception {
        Activity page = openIdCardPage();
        // "317123456789000" is 15 digits, one short, so the number error shows 16 as the required
        // length and submit stays disabled.
        fill(page, "317123456789000", "wrong-password");
        TextInputLayout nik = page.findViewById(R.id.til_nik);
        assertEquals(page.getString(R.string.verifyidcard_error_format_ktplength, 16), nik.getError().toString());
        assertFalse(page.findViewById(R.id.btn_submit).isEnabled());

        ((EditText) page.findViewById(R.id.et_nik)).setText("3171234567890001");
        // With a valid number the request goes out, and the server rejects the wrong password.
        page.findViewById(R.id.btn_submit).performClick();
        TextInputLayout password = page.findViewById(R.id.til_password);
        waitFor(() -> password.getError() != null);

        assertEquals("Your password is wrong", password.getError().toString());
        assertFalse(page.isFinishing());
        // Nothing is stored for the member after the rejected submit.
        assertNull(server.identificationOf("member"));
    }

    /**
     * The card's picture from the chooser's camera entry: the id card camera has the camera app take
     * it, shows it in the preview, and the preview's OK hands it through the chooser to the form.
     */
    @Test
    public void aCardPictureTakenWithTheCameraReachesTheServer() throws Exception {
        Activity page = openIdCardPage();
        page.findViewById(R.id.img_identity).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        // The camera entry is the first of the chooser's extra intents.
        Intent cameraIntent = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Activity camera = Robolectric.buildActivity(VerifyIdCardCameraActivity.class, cameraIntent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        Uri picture = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 72 by 40 JPEG at the camera's output URI, standing where the camera
        // app's photo would be. A width of 72 sets it apart from the 64-wide chooser pictures.
        ImageIO.write(new BufferedImage(72, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(picture.getPath()));
        // The empty result intent is enough because the photo is already at the output URI.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent previewIntent = shadowOf(camera).getNextStartedActivity();
        Activity preview = Robolectric.buildActivity(VerifyIdCardPreviewActivity.class, previewIntent).setup().get();
        shadowOf(preview).clickMenuItem(R.id.menu_ok);
        // Results are passed back from the preview to the camera, then the picker, then the form,
        // each from the previous screen's result intent.
        shadowOf(camera).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> ((ImageView) page.findViewById(R.id.img_identity)).getDrawable() != null);

        ((EditText) page.findViewById(R.id.et_nik)).setText("3171234567890001");
        ((EditText) page.findViewById(R.id.et_fullname)).setText("Member One");
        ((EditText) page.findViewById(R.id.et_password)).setText("member123");
        pickPicture(page, R.id.img_self, "self.png");
        page.findViewById(R.id.btn_submit).performClick();
        waitFor(page::isFinishing);
        // A width of 72 shows the camera photo, not a chooser file, reached the server as the card
        // image.
        assertEquals(72, ImageIO.read(new java.io.ByteArrayInputStream(
                server.uploadedImage(server.identificationOf("member").get("card_image_url")))).getWidth());
    }

    /** A picture from the device's media shows in the preview, read off the main thread. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePreviewReadsADevicePictureOffTheMainThread() {
        // Registering DevicePictures under "pictures" makes the content URI below resolve to it.
        Robolectric.setupContentProvider(DevicePictures.class, "pictures");
        Activity preview = Robolectric.buildActivity(VerifyIdCardPreviewActivity.class,
                VerifyIdCardPreviewActivity.createIntent(app(), true, Uri.parse("content://pictures/card.png"))).setup().get();
        waitFor(() -> ((ImageView) preview.findViewById(R.id.img_preview)).getDrawable() != null);
        // DevicePictures.reader holds the thread that read the picture, which must not be the main
        // looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), DevicePictures.reader);
    }
}
