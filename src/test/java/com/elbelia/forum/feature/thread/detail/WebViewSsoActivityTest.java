/*
 * A deeplink push is delivered to the FCM service, the test takes the notification it posts, and
 * builds the screen at the end of that notification's intent stack, which must be
 * WebViewSsoActivity. For a signed-in user, the web view first loads the server's sso/login
 * address with a ticket. A raw request to that address answers with a Location header naming the
 * pushed page, and a second request gets 403. For a guest, the web view loads the pushed page
 * directly.
 */
package com.elbelia.forum.feature.thread.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.fcm.ForumFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import forumserver.ForumServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * A tapped push whose link is a forum web page that no screen takes: the page opens in the web view
 * through the forum's sign-in address for the signed-in user (WebViewSsoPresenter.redirectToSso).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class WebViewSsoActivityTest {

    /**
     * The pushed link; it is on another host than the local server, so it is only passed as data
     * and never fetched in these tests.
     */
    private static final String PAGE = "https://community.example/rules";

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
    public void aPushedForumPageOpensSignedIn() throws Exception {
        AppTestSupport.signUp(server, "alice", "secret-pass", "alice@example.com");
        AppTestSupport.signIn(server, "alice", "secret-pass");
        WebView page = pushedPage().findViewById(R.id.webview);

        String[] loaded = new String[1];
        AppTestSupport.waitFor(() -> (loaded[0] = Shadows.shadowOf(page).getLastLoadedUrl()) != null);
        // The web view must load the server's sso/login address carrying a ticket, not the page
        // itself; the loaded URL is the failure message.
        assertTrue(loaded[0], loaded[0].startsWith(server.baseUrl() + "sso/login?ticket="));
        // the sign-in address leads on to the pushed page, once
        assertEquals(PAGE, redirect(loaded[0]).getHeaderField("Location"));
        assertEquals(403, redirect(loaded[0]).getResponseCode());
    }

    @Test
    public void aGuestGetsThePushedPageItself() throws Exception {
        WebView page = pushedPage().findViewById(R.id.webview);
        // Without a signed-in user, the pushed page is loaded as is, without the sign-in address.
        AppTestSupport.waitFor(() -> PAGE.equals(Shadows.shadowOf(page).getLastLoadedUrl()));
    }

    /** The screen that the tap on the push of the page's link opens (the last one of its task stack). */
    private WebViewSsoActivity pushedPage() {
        ElbeliaForumApplication app = (ElbeliaForumApplication) RuntimeEnvironment.getApplication();
        app.initializeApp();
        // The data message carries type "deeplink" and the page URL; the service turns it into a
        // posted notification.
        Robolectric.setupService(ForumFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", "deeplink").addData("url", PAGE)
                        .addData("title", "Forum rules").addData("body", "The rules were updated").build());
        // The loop keeps the last notification that is not a group summary, so a summary posted
        // alongside the push is skipped.
        Notification posted = null;
        for (Notification n : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            if (!n.isGroupSummary()) {
                posted = n;
            }
        }
        // getSavedIntents returns the stack of activity intents the notification's pending intent
        // starts; the last one is the screen on top.
        Intent[] stack = Shadows.shadowOf(posted.contentIntent).getSavedIntents();
        // The top intent carries the screen to open in the EXTRA_NEXT_ACTIVITY_INTENT extra.
        Intent opened = stack[stack.length - 1].getParcelableExtra("com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT");
        assertEquals(WebViewSsoActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewSsoActivity.class, opened).setup().get();
    }

    private static HttpURLConnection redirect(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Without following redirects, the sign-in address's own status and Location header are
        // read instead of the page it leads to.
        c.setInstanceFollowRedirects(false);
        // getResponseCode sends the request, so the connection returned already holds the server's
        // answer.
        c.getResponseCode();
        return c;
    }
}
