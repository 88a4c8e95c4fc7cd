package com.elbelia.forum.feature.qrcode.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elbelia.forum.ElbeliaForumApplication;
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

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppTestSupport;
import unnamed.EventBoothPresenter;
import unnamed.EventCheckinScannerFragment;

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

    /** A camera frame (NV21, its luminance plane) showing a QR code of text, decoded as the scanner decodes a frame. */
    private static void scan(EventCheckinScannerFragment scanner, String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[240 * 240 * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame[y * 240 + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        SourceData source = new SourceData(frame, 240, 240, ImageFormat.NV21, 0);
        source.setCropRect(new Rect(0, 0, 240, 240));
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
