package com.elbelia.forum.feature.qrcode.scanner;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.PairString;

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

import unnamed.AppTestSupport;
import unnamed.EventBoothPresenter;
import unnamed.EventCheckinScannerFragment;

/**
 * The booth check-in scanner (ScannerActivity, opened as the booth search opens it): the camera has no
 * device here, so the scan result is handed on as the scanner's callback hands it (the presenter's
 * onBoothUrlScanned); the server checks the visitor in and the screen shows the visitor's name; a
 * second scan of the same visitor shows the server's "already checked in".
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
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, ScannerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new PairString("e2", "Community Gathering 2026"),
                new PairString("b1", "Registration"), true)).setup().get();
        EventCheckinScannerFragment scanner = (EventCheckinScannerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SCANNER");

        EventBoothPresenter presenter = ReflectionHelpers.getField(scanner, "scanPresenter");

        presenter.onBoothUrlScanned("https://links.example/u/" + visitorId, "e2", "b1");
        AppTestSupport.waitFor(() -> dialogShows(activity, "visitor_q"));

        // the officer closes the result, and the next visitor's code may be scanned
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissNow();
            }
        }
        presenter.onBoothUrlScanned("https://links.example/u/" + visitorId, "e2", "b1");
        AppTestSupport.waitFor(() -> dialogShows(activity, "visitor_q has already checked in at Registration"));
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
