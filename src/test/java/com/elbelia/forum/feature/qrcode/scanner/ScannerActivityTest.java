package com.elbelia.forum.feature.qrcode.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.qrcode.generator.MyQrCodeActivity;
import com.elbelia.forum.model.PairString;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.SourceData;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BiPredicate;

import unnamed.AppTestSupport;
import unnamed.EventBoothPresenter;
import unnamed.EventCheckinScannerFragment;
import unnamed.ScreenTexts;

/**
 * The booth check-in scanner (ScannerActivity, opened as the booth search opens it): the camera has no
 * device here, so a QR image made with zxing's QRCodeWriter is fed to the scanner's decode path as a
 * camera frame (its decoder, then its result handler, which calls the fragment's callback); the server
 * checks the visitor in and the screen shows the visitor's name; a second scan of the same visitor
 * shows the server's "already checked in".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ScannerActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aScannedVisitorIsCheckedInOnce() throws Exception {
        String visitorId = (String) AppTestSupport.signUp(server, "visitor_q", "secret-pass", "visitor_q@example.com").get("userid");
        AppTestSupport.signIn(server, "member", "member123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, ScannerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new PairString("e2", "Community Gathering 2026"),
                new PairString("b1", "Registration"), true)).setup().get();
        EventCheckinScannerFragment scanner = (EventCheckinScannerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SCANNER");
        // The scanner asks for the camera half a second after it shows, then starts decoding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        scan(scanner, "https://links.example/u/" + visitorId);
        AppTestSupport.waitFor(() -> dialogShows(activity, "visitor_q"));

        // the officer closes the result, and the next visitor's code may be scanned
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissNow();
            }
        }
        // A check-in stops the decoding (clearInput) and the closed result does not restart it
        // (onScanFinished is empty), so the second scan is handed on as the scanner's callback hands it.
        EventBoothPresenter presenter = ReflectionHelpers.getField(scanner, "scanPresenter");
        presenter.onBoothUrlScanned("https://links.example/u/" + visitorId, "e2", "b1");
        AppTestSupport.waitFor(() -> dialogShows(activity, "visitor_q has already checked in at Registration"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCodeThatTheProfilesQrScreenShowsChecksTheVisitorIn() throws Exception {
        AppTestSupport.signUp(server, "visitor_p", "secret-pass", "visitor_p@example.com");
        AppTestSupport.signIn(server, "visitor_p", "secret-pass");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntentWithUsername(RuntimeEnvironment.getApplication(), "visitor_p", null)).setup().get();
        AppTestSupport.waitFor(() -> profile.findViewById(R.id.img_qr_code).isShown());
        profile.findViewById(R.id.img_qr_code).performClick();
        MyQrCodeActivity code = Robolectric.buildActivity(MyQrCodeActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ImageView image = code.findViewById(R.id.img_qr_code);
        AppTestSupport.waitFor(() -> image.getDrawable() != null);
        ScreenTexts.save(code.getWindow().getDecorView(), "my_qr_code");
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();

        // a booth officer scans it (signed in as on the officer's own device)
        Map<?, ?> officer = AppTestSupport.signIn(server, "member", "member123");
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getInjectionComponent().oAuthConsumer()
                .setTokenWithSecret((String) officer.get("token"), (String) officer.get("token_secret"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, ScannerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new PairString("e2", "Community Gathering 2026"),
                new PairString("b1", "Registration"), true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        scan((EventCheckinScannerFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SCANNER"),
                shown.getWidth(), shown.getHeight(), (x, y) -> Color.red(shown.getPixel(x, y)) < 128);
        AppTestSupport.waitFor(() -> dialogShows(activity, "visitor_p"));
    }

    /** A camera frame (NV21, its luminance plane) showing a QR code of text, decoded as the scanner decodes a frame. */
    private static void scan(EventCheckinScannerFragment scanner, String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        scan(scanner, 240, 240, qr::get);
    }

    /** A camera frame of the given size whose dark pixels the test tells, decoded as the scanner decodes a frame. */
    private static void scan(EventCheckinScannerFragment scanner, int width, int height, BiPredicate<Integer, Integer> dark) throws Exception {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (dark.test(x, y) ? 0 : 255);
            }
        }
        SourceData source = new SourceData(frame, width, height, ImageFormat.NV21, 0);
        source.setCropRect(new Rect(0, 0, width, height));
        BarcodeView view = ((DecoratedBarcodeView) ReflectionHelpers.getField(scanner, "barcodeView")).getBarcodeView();
        Decoder decoder = ReflectionHelpers.callInstanceMethod(view, "createDecoder");
        Result result = decoder.decode(source.createSource());
        Handler resultHandler = ReflectionHelpers.getField(view, "resultHandler");
        Message.obtain(resultHandler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(result, source)).sendToTarget();
    }

    private static boolean dialogShows(ScannerActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()
                    && AppTestSupport.showsText(AppTestSupport.laidOut(dialog.getWindow().getDecorView()), text)) {
                return true;
            }
        }
        return false;
    }
}
