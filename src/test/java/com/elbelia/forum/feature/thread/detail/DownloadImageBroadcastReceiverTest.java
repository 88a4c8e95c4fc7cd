/*
 * Follows a picture in a post through to the notification for its finished download. A user
 * created on the server posts a thread with an [img] tag, and the thread page is opened through
 * UriRouter. The page's JavaScript bridge is called as a tap would, and the save item in the zoom
 * dialog's context menu queues a request in the shadow DownloadManager. The test then marks that
 * request successful and broadcasts ACTION_DOWNLOAD_COMPLETE, and expects the finished-download
 * notification.
 */
package com.elbelia.forum.feature.thread.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;
import unnamed.ImageZoomDialogFragment;
import unnamed.UriRouter;

/**
 * Saving an image: the image zoom, opened from a picture in a thread's page, saves it
 * through its long-press menu into the device's download manager; once the download is in, the
 * receiver the manifest registers for it shows the notification that opens the saved image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class DownloadImageBroadcastReceiverTest {

    /**
     * Started and stopped around each test by setUp and tearDown.
     */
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
    public void aSavedPictureEndsInANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's download manager app, which ImageSaver checks is enabled.
        PackageInfo downloads = new PackageInfo();
        // Installing a package with this name makes the download provider present on the shadow
        // package manager.
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);
        AppTestSupport.signUp(server, "saver_user", "secret123", "saver@example.com");
        // The token from the sign-in answer authorises the post below as oauth_token.
        String token = (String) AppTestSupport.signIn(server, "saver_user", "secret123").get("token");
        // The post's message embeds the picture URL in an [img] tag, which is what the thread page
        // must render and the download must fetch.
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", "My desk", "message", "Here it is: [img]http://pictures.example/desk.jpg[/img]").get("thread_id");
        // A bare activity only serves as the context for openThreadById; the thread screen is then
        // built from the intent it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, "My desk", null, ElbeliaSectionReferrer.History.INSTANCE, null, false);
        ThreadDetailActivity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        WebView page = thread.findViewById(R.id.webview);
        // Waits until the web view has been given HTML that contains the picture, so the page is
        // rendered before the bridge is used.
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("desk.jpg"));
        // The page's picture is tapped: the page calls the bridge as its script does.
        JsObject bridge = (JsObject) shadowOf(page).getJavascriptInterface("jsInterface");
        // The URL given to the bridge is the one the download request is later checked against.
        bridge.onImageClicked("http://pictures.example/desk.jpg");
        ImageZoomDialogFragment[] zoom = new ImageZoomDialogFragment[1];
        // The zoom dialog is a child fragment of one of the thread's fragments, so every child
        // fragment manager is searched, and the dialog's view must exist before the photo can be
        // used.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : thread.getSupportFragmentManager().getFragments()) {
                Fragment found = f.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_ZOOM_IMAGE_DIALOG");
                if (found != null) {
                    zoom[0] = (ImageZoomDialogFragment) found;
                }
            }
            return zoom[0] != null && zoom[0].getView() != null;
        });

        // The long press's context menu, built as the window builds it, and its save item.
        View photo = zoom[0].getView().findViewById(R.id.photo_view);
        // ContextMenuBuilder is a hidden framework class, so it is created by reflection, with the
        // thread activity as its context.
        ContextMenu menu = ReflectionHelpers.callConstructor(
                Class.forName("com.android.internal.view.menu.ContextMenuBuilder").asSubclass(ContextMenu.class),
                ReflectionHelpers.ClassParameter.from(Context.class, thread));
        // createContextMenu lets the photo view add its items, including the save item, as a long
        // press would.
        photo.createContextMenu(menu);
        menu.performIdentifierAction(R.id.menu_download, 0);

        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowManager = shadowOf(manager);
        // Exactly one download must have been queued by the save item.
        assertEquals(1, shadowManager.getRequestCount());
        // The download manager finishes the download and tells the app.
        long id = shadowManager.getRequest(0) != null ? 0 : 1;
        assertEquals("http://pictures.example/desk.jpg", shadowOf(shadowManager.getRequest(id)).getUri().toString());
        shadowOf(shadowManager.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The extra carries the request id the receiver looks up, and setPackage limits the
        // broadcast to this app.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(app.getPackageName()));
        // Idling the main looper runs the receiver and anything it posts.
        shadowOf(Looper.getMainLooper()).idle();

        // The notification is fetched by the id 123 it is posted under; if it were missing,
        // reading its extras would fail the test.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123);
        assertEquals(app.getString(R.string.general_downloadimage_finished_title),
                done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
