/*
 * Runs the whole video-thread flow against a forum server started fresh for each test. `pickVideo`
 * drives the media picker and stores the picker's result intent in `lastResult`. The caller then
 * hands that intent back to the screen that asked for it through `receiveResult`, so each pick
 * must come before its `receiveResult` call. The helpers `started` and `startedForResult` poll the
 * activity's queue of started intents until one for the wanted screen appears. `setUp` points the
 * upload presenter at the server's upload URL through a system property, and `tearDown` removes it
 * so no later test sees it.
 */
package com.elbelia.forum.feature.createthread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivityTest;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity;
import com.elbelia.forum.feature.thread.detail.JsObject;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity;

import forumserver.ForumServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.AwsS3MediaUploadPresenter;
import unnamed.ScreenTexts;

/**
 * A video thread from Home's create button ("Create thread video"): the media picker uploads the picked video
 * (the upload credentials from the forum, the file put into the S3 stand-in, the processed video's URL from the
 * forum's status) and the form shows it; its upload card picks another, which replaces it; its delete clears it,
 * and Send then refuses the form; the thread posted is a video thread of the video, whose page shows the video
 * block, whose play control opens the player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class VideoThreadTest {

    /**
     * A new server per test, started in `setUp` and stopped in `tearDown`, so threads and uploads
     * from one test never reach another.
     */
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Set before any test builds an activity, so the presenter that uploads the picked video
        // sends it to this server's upload URL.
        System.setProperty(AwsS3MediaUploadPresenter.UPLOAD_ENDPOINT_PROPERTY, server.uploadUrl());
        // The account is created and then signed in, so every screen built later acts as this user
        // and the posted thread belongs to them.
        AppTestSupport.signUp(server, "video_user", "secret123", "video@example.com");
        AppTestSupport.signIn(server, "video_user", "secret123");
        // Puts media on the device for the picker to list; `pickVideo`'s tap at position 3 and the
        // cached "device-3.jpg" read below both depend on it.
        PickMediaActivityTest.installDeviceMedia();
    }

    @After
    public void tearDown() {
        // Removed after each test so the endpoint of a stopped server is not left in the JVM's
        // properties.
        System.clearProperty(AwsS3MediaUploadPresenter.UPLOAD_ENDPOINT_PROPERTY);
        AppTestSupport.stopServer(server);
    }

    @Test
    public void aPickedVideoIsUploadedShownPostedAndPlayedFromItsPage() throws Exception {
        // `setup()` runs the activity through create, start, resume and visible, so its views can
        // be clicked at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_menu).performClick();
        // The create menu is a dialog fragment found by this tag; its dialog window's decor view
        // is the tree searched for the compose item.
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        View sheet = menu.getDialog().getWindow().getDecorView();
        // `waitFor` repeats the attempt until it reports success, so the click happens once the
        // video item is present in the sheet.
        AppTestSupport.waitFor(() -> CreateThreadMenuTest.clickComposeItem(sheet, main.getString(R.string.createthreadvideo_title)));
        // The video item starts the picker for a result from `MainActivity`; any earlier started
        // intent for another screen is consumed and skipped.
        ShadowActivity.IntentForResult pick = startedForResult(main, PickMediaActivity.class);
        String first = pickVideo(pick.intent);
        // the stand-in holds the device's video as it was picked
        byte[] device = Files.readAllBytes(new File(main.getCacheDir(), "device-3.jpg").toPath());
        // The bytes the server received for the returned URL must equal the file on the device, so
        // the upload sent the picked file unchanged.
        assertArrayEquals(device, server.uploadedVideo(first));
        // Hands the picker's result to `MainActivity`, which then starts the form fetched on the
        // next line.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, lastResult);
        // The form is built from the exact intent `MainActivity` started, so it receives the
        // picked video as the app passes it.
        CreateThreadActivity form = Robolectric.buildActivity(CreateThreadActivity.class, started(main, CreateThreadActivity.class)).setup().get();
        WebView video = form.findViewById(R.id.video_webview);
        // Both conditions matter: the video view must be visible and must have loaded the first
        // upload's URL, not some earlier page.
        AppTestSupport.waitFor(() -> video.isShown() && first.equals(shadowOf(video).getLastLoadedUrl()));

        // the upload card picks another video, which takes the first one's place
        form.findViewById(R.id.upload_video).performClick();
        // This time the form, not `MainActivity`, is the screen that starts the picker for a
        // result.
        ShadowActivity.IntentForResult again = startedForResult(form, PickMediaActivity.class);
        String second = pickVideo(again.intent);
        // The two uploads must have distinct URLs, otherwise the check below could not tell a
        // replacement from a reload of the first video.
        assertNotEquals(first, second);
        // `lastResult` now holds the second picker's result, because `pickVideo` overwrote the
        // first.
        shadowOf(form).receiveResult(again.intent, Activity.RESULT_OK, lastResult);
        // The same web view now shows the second URL, and its delete control is still offered.
        assertEquals(second, shadowOf(video).getLastLoadedUrl());
        assertTrue(form.findViewById(R.id.img_delete_video).isShown());
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_video");

        pickCommunity(form);
        ((EditText) form.findViewById(R.id.txt_title)).setText("My first vlog");
        // Send is clicked only while the form is not finishing, and the poll repeats until it
        // finishes, so a finished form is never clicked again.
        AppTestSupport.waitFor(() -> {
            if (!form.isFinishing()) shadowOf(form).clickMenuItem(R.id.menu_send);
            return form.isFinishing();
        });
        // Once the form finishes it has started the thread page; that intent's extra carries the
        // new thread's id used below.
        Intent opened = started(form, ThreadDetailActivity.class);
        String threadId = opened.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID);
        // the stand-in keeps a video thread of the second video
        Map<?, ?> thread = (Map<?, ?>) AppTestSupport.get(server, "threads/" + threadId).get("data");
        assertEquals("2", thread.get("thread_type"));
        // The stored content's `video_url` is the second URL, so the replacement made through the
        // upload card reached the posted thread.
        assertEquals(second, ((Map<?, ?>) thread.get("content")).get("video_url"));

        // its page shows the video block, its face the thread's picture, whose play control (bound by the page's script) opens the player
        Activity page = Robolectric.buildActivity(ThreadDetailActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // A one-element array lets the lambda keep the HTML it last saw, because a lambda can only
        // capture effectively final locals.
        String[] html = {""};
        // Waits for loaded data that contains the post wrapper, so the checks run on the rendered
        // thread rather than an earlier or empty load.
        AppTestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && (html[0] = shadowOf(web).getLastLoadDataWithBaseURL().data).contains("post-wrapper"));
        // The HTML is the assertion message, so a failure prints the whole page; the thumbnail URL
        // is built as the server's base URL plus thread/thumbnail/<id>.png.
        assertTrue(html[0], html[0].contains("<div class=\"thread-video\"><div class=\"thread-video-container\">")
                && html[0].contains("<img src=\"" + server.baseUrl() + "thread/thumbnail/" + threadId + ".png\">")
                && html[0].contains("<div class=\"play-icon\" data-threadid=\"" + threadId + "\">"));
        // The shadow WebView runs no page script, so the test checks the bundled script's click
        // binding as text and then calls the interface directly.
        try (java.io.InputStream in = page.getAssets().open("html/js/thread_detail.js")) {
            assertTrue(new String(in.readAllBytes()).contains(
                    "on('.thread-video .play-icon', function (el) { jsInterface.onPlayVideoClicked(el.dataset.threadid); });"));
        }
        ((JsObject) shadowOf(web).getJavascriptInterface("jsInterface")).onPlayVideoClicked(threadId);
        // Runs work the interface call posted to the main looper, so the player's start is queued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player's id is the URL's last path segment; for example, a URL ending in
        // "/videos/3f2a" gives "3f2a".
        assertEquals(second.substring(second.lastIndexOf('/') + 1), player.getStringExtra("com.elbelia.android.extras.EXTRA_YOUTUBE_ID"));
    }

    /** The form opened with a picked video, as the picker's result opens it: its delete clears it, and Send refuses the form. */
    @Test
    public void theDeletedVideoLeavesTheUploadHintAndSendShowsTheFormsMessage() throws Exception {
        // A video URL under the server's base that no upload produced, since this test skips the
        // picker.
        String url = server.baseUrl() + "videos/3f2a";
        // `createVideoIntent` opens the form with the video already set, as it is after a pick.
        CreateThreadActivity form = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createVideoIntent(RuntimeEnvironment.getApplication(), null, url, true)).setup().get();
        WebView video = form.findViewById(R.id.video_webview);
        AppTestSupport.waitFor(() -> video.isShown() && url.equals(shadowOf(video).getLastLoadedUrl()));
        // While a video is shown, the upload hint stays hidden.
        assertFalse(form.findViewById(R.id.text_upload_video).isShown());

        // After delete, the video view and delete control are both hidden and the upload hint
        // returns, all checked with no waiting.
        form.findViewById(R.id.img_delete_video).performClick();
        assertFalse(video.isShown());
        assertFalse(form.findViewById(R.id.img_delete_video).isShown());
        assertTrue(form.findViewById(R.id.text_upload_video).isShown());
        pickCommunity(form);
        ((EditText) form.findViewById(R.id.txt_title)).setText("My first vlog");
        // Send is clicked only once: a refusal is expected, and a retry loop like the first test's
        // would hide a form that never finishes.
        shadowOf(form).clickMenuItem(R.id.menu_send);
        String message = form.getString(R.string.createthread_invalid_message);
        // `ScreenTexts.await` waits for the message to appear; `contains` also accepts a text that
        // holds the message inside longer text.
        assertTrue(ScreenTexts.await(form.getWindow().getDecorView(), message).stream().anyMatch(t -> t.contains(message)));
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_video_deleted");
        // The refused form stays open, so nothing was posted and no thread page was started.
        assertFalse(form.isFinishing());
    }

    /**
     * Written by `pickVideo` and read right after each pick to return the result to the screen
     * that asked; each pick replaces the previous value.
     */
    private Intent lastResult;

    /** Picks the device's video in the picker that the intent opens and uploads it (Done); answers the processed video's URL. */
    private String pickVideo(Intent intent) throws Exception {
        // The picker is built from the intent the caller captured, so it gets whatever options
        // that screen passed.
        PickMediaActivity picker = Robolectric.buildActivity(PickMediaActivity.class, intent).setup().get();
        RecyclerView media = picker.findViewById(R.id.media_list);
        // Waits for more than one item, so the grid has filled before it is scrolled to its end.
        AppTestSupport.waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() > 1);
        // the video, the oldest of the device's media, stands last in the grid (Home's picker lists all media, the form's videos)
        media.scrollToPosition(media.getAdapter().getItemCount() - 1);
        PickMediaActivityTest.tapPicture(picker, 3);
        // the tapped video is previewed in the player
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.video_player_view).getVisibility() == View.VISIBLE);
        // Done starts the upload; the picker finishes only after the upload and the status check
        // that yields the processed URL.
        shadowOf(picker).clickMenuItem(R.id.action_done);
        AppTestSupport.waitFor(() -> {
            // Each poll moves the main looper's clock forward 100 ms, so delayed posts run and the
            // picker can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picker.isFinishing();
        });
        // The result intent's data string is the processed video's URL, which is returned and
        // later compared with what the views loaded.
        lastResult = shadowOf(picker).getResultIntent();
        return lastResult.getDataString();
    }

    /**
     * Each poll removes one intent from the queue, so started intents for other screens are
     * dropped until the wanted one appears; a null component also keeps the poll going.
     */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * Same polling as `started`, but over activities started for a result, keeping the intent
     * together with its request data for `receiveResult`.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent() != null && screen.getName().equals(next[0].intent.getComponent().getClassName()));
        return next[0];
    }

    /** Picks the community "Computers" through the form's community field. */
    private static void pickCommunity(CreateThreadActivity form) throws Exception {
        // Tapping the community field starts the community picker for a result from the form.
        form.findViewById(R.id.txt_category).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(form, CommunityPickerActivity.class);
        CommunityPickerActivity picker = Robolectric.buildActivity(CommunityPickerActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rcv_category_list);
        View[] row = new View[1];
        // Each poll lays out the picker's tree first so the list has child rows, then scans them;
        // the loop ends at the first row showing "Computers".
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(picker.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = AppTestSupport.showsText(list.getChildAt(i), "Computers") ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        row[0].performClick();
        // Passes the picker's own result code and intent to the form unchanged, as if the picker
        // had returned normally.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
