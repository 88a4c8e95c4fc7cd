/*
 * Robolectric tests that hand RemoteMessage data straight to
 * ForumFirebaseMessagingService.onMessageReceived and then check what the app did: the
 * notifications posted to the shadow NotificationManager, the intents their taps carry, stored
 * preferences, and the screens and server state that follow. Each test runs against a new forum
 * server, and the app's setup is completed by initializeApp. Several tests first create users,
 * threads, replies or private messages through AppTestSupport's HTTP helpers, so a push can point
 * at real server data. A tap is simulated by building SplashActivity from a notification's saved
 * intent, taking the screen it opens with opened, building that screen, then waiting with started
 * for the activity it launches next.
 */
package com.elbelia.forum.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.SplashActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.worker.GetUserWorker;
import com.google.firebase.messaging.RemoteMessage;

import forumserver.ForumServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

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
import unnamed.Preferences;
import unnamed.UriRouter;

/** Push messages reach the app's messaging service (registered for MESSAGING_EVENT) while the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ForumFirebaseMessagingServiceTest {

    private ForumServer server;
    /**
     * The Robolectric application, cast because the class configures ElbeliaForumApplication as
     * the app.
     */
    private ElbeliaForumApplication app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = (ElbeliaForumApplication) RuntimeEnvironment.getApplication();
        // the rest of the app's setup, which its first screen runs at start
        app.initializeApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /**
     * Builds a data-only message from alternating keys and values. Arguments must come in pairs,
     * or the last value read goes past the array and throws ArrayIndexOutOfBoundsException.
     */
    private static RemoteMessage message(String... keysAndValues) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        return builder.build();
    }

    @Test
    public void aHotThreadPushPostsANotificationThatOpensTheThreadThroughTheSplash() {
        ForumFirebaseMessagingService service = Robolectric.setupService(ForumFirebaseMessagingService.class);
        // The title carries HTML markup, so the test can check how the notification text handles
        // it.
        service.onMessageReceived(message("type", "hot_thread", "thread_id", "t42", "title", "Jual <b>motor</b> bekas"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // Group summaries are skipped, and the last other notification in the shadow's list is
        // kept.
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (!n.isGroupSummary()) {
                posted = n;
            }
        }
        assertNotNull(posted);
        assertEquals("Channel section hot thread", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The posted text has the tags stripped: Jual <b>motor</b> bekas is expected as Jual motor
        // bekas.
        assertEquals("Jual motor bekas", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent. It must target the
        // splash, which carries the thread screen as an extra to open after setup.
        Intent tapped = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        Intent next = tapped.getParcelableExtra("com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT");
        assertEquals("com.elbelia.forum.feature.thread.detail.ThreadDetailActivity", next.getComponent().getClassName());
    }

    @Test
    public void aSilentChannelUpdateDropsTheStoredChannels() {
        Preferences store = app.getAppComponent().getPreferences();
        // Saving an empty list still stores a non-null value, so the later null shows that the
        // update removed it, not that nothing was ever stored.
        store.saveChannels(Collections.emptyList(), false);
        assertNotNull(store.getChannels());

        // An update push naming the channel item is expected to clear the cached channels.
        Robolectric.setupService(ForumFirebaseMessagingService.class)
                .onMessageReceived(message("type", "update", "item", "channel", "last_update", "1700000000"));
        assertNull(store.getChannels());
    }

    /**
     * A deep link push with a profile link and no notification_type: the notification joins the
     * default group under its summary, and its tap opens the profile, which records the push as the
     * section that opened it.
     */
    @Test
    public void aProfilePushWithoutATypeOpensTheProfileFromTheDefaultGroup() throws Exception {
        // Bob must exist on the server so the profile screen can load his name.
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        Robolectric.setupService(ForumFirebaseMessagingService.class).onMessageReceived(message("type", "deeplink",
                "url", "https://community.example/@bob_2", "title", "New follower", "body", "bob_2 follows you"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        Notification summary = null;
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (n.isGroupSummary()) {
                summary = n;
            } else {
                posted = n;
            }
        }
        assertNotNull(posted);
        assertEquals("New follower", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With no notification_type, the notification joins the group named Forum Notification,
        // and a summary of the same group is posted with it.
        assertEquals("Forum Notification", posted.getGroup());
        assertEquals(posted.getGroup(), summary.getGroup());

        // getSavedIntents returns the whole task stack. The last intent is the screen the tap
        // shows, and its extra holds the profile intent to open next.
        Intent[] stack = Shadows.shadowOf(posted.contentIntent).getSavedIntents();
        Intent profile = stack[stack.length - 1].getParcelableExtra("com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT");
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        // The wait passes only once the profile has fetched bob_2 from the server and shows the
        // name.
        AppTestSupport.waitFor(() -> {
            TextView name = page.findViewById(R.id.txt_username);
            return name != null && "bob_2".contentEquals(name.getText());
        });
        // Drains what is left on the main looper before tearDown stops the server.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tapped while the app runs (started from the launcher, signed in), a profile push opens the
     * profile through the splash, which sets the app up again: each splash's user fetch writes the
     * "Session" DataStore, which the new graph shares (a second store on the file throws, uncaught, which
     * fails the test in AppTestSupport.stopServer).
     */
    @Test
    public void aProfilePushTappedWhileTheAppRunsOpensTheProfile() throws Exception {
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice", "secret-pass", "alice@example.com");
        // Alice is signed in first, so the launcher start below runs as a signed-in session.
        AppTestSupport.signIn(server, "alice", "secret-pass");
        // Starts as from the launcher: the splash, then the main screen the splash opens.
        Robolectric.buildActivity(MainActivity.class, opened(Robolectric.buildActivity(SplashActivity.class).setup().get())).setup();
        // Waits for the first splash's GetUserWorker run to finish, so the later count of two can
        // only come from the tapped splash.
        AppTestSupport.waitFor(() -> userFetches(1));

        Robolectric.setupService(ForumFirebaseMessagingService.class).onMessageReceived(message("type", "deeplink",
                "url", "https://community.example/@bob_2", "title", "New follower", "body", "bob_2 follows you"));
        Notification posted = null;
        for (Notification n : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (!n.isGroupSummary()) {
                posted = n;
            }
        }
        // Clears earlier starts, so the next started activity read below is the one the tap
        // caused.
        Shadows.shadowOf(app).clearNextStartedActivities();
        // Sending the PendingIntent fires it as a tap would, and Robolectric records the start on
        // the application.
        posted.contentIntent.send();
        // the tap starts the notification's task stack, whose last screen (the latest start) shows
        Intent tapped = Shadows.shadowOf(app).getNextStartedActivity();
        Shadows.shadowOf(app).clearNextStartedActivities();
        // A second splash is built from the tapped intent, and the profile is built from the
        // screen that splash opens.
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class,
                opened(Robolectric.buildActivity(SplashActivity.class, tapped).setup().get())).setup().get();
        AppTestSupport.waitFor(() -> {
            TextView name = page.findViewById(R.id.txt_username);
            // userFetches(2) also checks that the second splash ran its user fetch to completion.
            return name != null && "bob_2".contentEquals(name.getText()) && userFetches(2);
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A push for a reply to my thread, with its notification's id and type: its tap opens the main
     * screen's notifications (through the splash), which mark the notification read and open the
     * thread at the reply.
     */
    @Test
    public void aReplyPushOpensTheThreadAndReadsItsNotification() throws Exception {
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice", "secret-pass", "alice@example.com");
        // Bob's token comes from the raw authentication call and alice's from signIn; both are
        // used for server calls as those users.
        String bob = (String) AppTestSupport.post(server, "v1/authentication", "user", "bob_2", "pass", "other-pass").get("token");
        String alice = (String) AppTestSupport.signIn(server, "alice", "secret-pass").get("token");
        // Alice starts a thread and Bob replies to it, which gives alice a reply notification on
        // the server.
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", alice, "forum_id", "12",
                "title", "My first build", "message", "Parts list inside.").get("thread_id");
        String postId = (String) AppTestSupport.post(server, "v1/forum_post", "oauth_token", bob, "thread_id", threadId,
                "title", "", "message", "Nice parts, bob here").get("post_id");
        // Alice's first notification supplies the real url, id and type the push carries.
        Map<?, ?> notification = (Map<?, ?>) ((List<?>) AppTestSupport.get(server, "v1/notifications?oauth_token=" + alice)
                .get("data")).get(0);

        Robolectric.setupService(ForumFirebaseMessagingService.class).onMessageReceived(message("type", "deeplink",
                "url", (String) notification.get("url"), "notification_id", (String) notification.get("notification_id"),
                "notification_type", (String) notification.get("notification_type"), "title", "My first build",
                "body", "bob_2 replied to your thread"));
        // The splash is built from the notification's saved intent, and the main screen from the
        // intent the splash opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened(Robolectric.buildActivity(SplashActivity.class,
                Shadows.shadowOf(lastPosted().contentIntent).getSavedIntent()).setup().get())).setup().get();

        // started skips any other screens the main screen launches until the thread screen
        // appears.
        Intent thread = started(main, "com.elbelia.forum.feature.thread.detail.ThreadDetailActivity");
        // (the link's post id, padded as UriRouter pads it)
        assertEquals(Long.parseLong(postId), Long.parseLong(thread.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID")));
        // The notification is read again from the server. A read flag of true shows the app marked
        // it read while opening the thread.
        notification = (Map<?, ?>) ((List<?>) AppTestSupport.get(server, "v1/notifications?oauth_token=" + alice)
                .get("data")).get(0);
        assertEquals(true, notification.get("read"));
    }

    /**
     * A push for a private message sent to me (a message link, /pm/view/0/ID, with no notification id)
     * opens that message from the main screen's notifications, and so does the link itself.
     */
    @Test
    public void aPrivateMessagePushAndItsLinkOpenTheMessage() throws Exception {
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signUp(server, "alice", "secret-pass", "alice@example.com");
        String bob = (String) AppTestSupport.post(server, "v1/authentication", "user", "bob_2", "pass", "other-pass").get("token");
        String alice = (String) AppTestSupport.signIn(server, "alice", "secret-pass").get("token");
        // Bob sends alice a private message with BBCode bold text, so a real message id exists.
        AppTestSupport.post(server, "v3/users/private_messages", "subject", "Lunch", "recipients", "alice",
                "content", "Meet at [b]noon[/b]", "oauth_token", bob);
        // The id is taken from the first entry of alice's folder 0 list, which is the folder the
        // link also names.
        String pmId = (String) ((Map<?, ?>) ((List<?>) AppTestSupport.get(server,
                "v3/users/private_message_folders/0/messages?oauth_token=" + alice).get("list")).get(0)).get("pm_id");
        String link = "https://www.community.example/pm/view/0/" + pmId;

        Robolectric.setupService(ForumFirebaseMessagingService.class).onMessageReceived(message("type", "deeplink",
                "url", link, "title", "New message", "body", "bob_2 sent you a message"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened(Robolectric.buildActivity(SplashActivity.class,
                Shadows.shadowOf(lastPosted().contentIntent).getSavedIntent()).setup().get())).setup().get();
        Intent message = started(main, PrivateMessageDetailActivity.class.getName());
        assertEquals(pmId, message.getStringExtra("com.elbelia.android.extras.EXTRA_PM_ID"));
        Activity page = Robolectric.buildActivity(PrivateMessageDetailActivity.class, message).setup().get();
        // Passes once the WebView has loaded the message with the BBCode bold turned into an HTML
        // b tag.
        AppTestSupport.waitFor(() -> {
            WebView view = page.findViewById(R.id.webview);
            return view != null && Shadows.shadowOf(view).getLastLoadDataWithBaseURL() != null
                    && Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data.contains("Meet at <b>noon</b>");
        });

        // the link, as a page's link opens it (UriRouter), opens the main screen, which opens the message
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The link is opened from a plain activity, and the main screen it starts must then open
        // the same message.
        UriRouter.openUrl(from, link, app.getInjectionComponent().getSessionService(), null, null);
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(from).getNextStartedActivity())
                .setup().get();
        assertEquals(pmId, started(linked, PrivateMessageDetailActivity.class.getName())
                .getStringExtra("com.elbelia.android.extras.EXTRA_PM_ID"));
    }

    /** The last notification posted (not a group's summary). */
    private Notification lastPosted() {
        // Stays null when nothing but group summaries, or nothing at all, was posted.
        Notification posted = null;
        for (Notification n : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (!n.isGroupSummary()) {
                posted = n;
            }
        }
        return posted;
    }

    /** The screen of that class that the activity starts (after others that it may start first). */
    private static Intent started(Activity activity, String className) throws InterruptedException {
        // One-element array so the lambda can hand back the match.
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            // Each poll drains the started intents until one matches. Non-matching intents are
            // consumed, so a later call cannot find them.
            for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null && found[0] == null;
                 next = Shadows.shadowOf(activity).getNextStartedActivity()) {
                // Intents without a component are skipped rather than compared.
                found[0] = next.getComponent() != null && className.equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen that the splash opens once the app is set up. */
    private static Intent opened(SplashActivity splash) throws InterruptedException {
        // Polls until the splash starts any activity and returns that intent, stored through the
        // array because lambdas capture only final locals.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether the splashes' user fetches (GetUserWorker) have run, as many as given. */
    private boolean userFetches(int count) {
        try {
            // Work is looked up by the tag equal to GetUserWorker's class name. The result is true
            // only when exactly count runs exist and every one has finished: succeeded, failed or
            // cancelled.
            List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfosByTag(GetUserWorker.class.getName()).get();
            return runs.size() == count && runs.stream().allMatch(run -> run.getState().isFinished());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
