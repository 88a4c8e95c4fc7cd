package com.elbelia.forum.feature.createthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivityTest;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.ui.widget.TagCompletionView;

import forumserver.ForumServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The title step's tag field and back on a changed form, from Home's create button: the
 * field offers the picked community's tags, holds a tag once, and the thread is posted with its tags,
 * which its page shows; back on an image form with pictures and a title asks whether to close it, and
 * an untouched one closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CreateThreadTagsAndBackTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void twoTagsOfTheCommunityArePostedAndShownOnTheThreadPage() throws Exception {
        CreateThreadActivity form = open(R.string.createthreadtext_title);
        CreateThreadActivityTest.toTitleStep(form, "Looking for a light laptop for coding.");
        CreateThreadActivityTest.pickCommunity(form);
        TagCompletionView tags = form.findViewById(R.id.txt_tags);
        AppTestSupport.waitFor(() -> tags.getAdapter() != null);
        tags.requestFocus();
        pick(tags, "lap");
        pick(tags, "gui");
        assertEquals(List.of("laptop", "guide"), tags.getObjects());
        // the field offers the community's tags that it does not hold (the rest of the four)
        assertEquals(List.of("advice", "backup"), List.of(tags.getAdapter().getItem(0), tags.getAdapter().getItem(1)));
        assertEquals(2, tags.getAdapter().getCount());
        // the community picked again gives the field its tags anew, with the draft's: each is held once
        android.widget.ListAdapter before = tags.getAdapter();
        CreateThreadActivityTest.pickCommunity(form);
        AppTestSupport.waitFor(() -> tags.getAdapter() != before);
        assertEquals(List.of("laptop", "guide"), tags.getObjects());
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_tags");

        ((EditText) form.findViewById(R.id.txt_title)).setText("Which laptop for coding?");
        shadowOf(form).clickMenuItem(R.id.menu_send);
        AppTestSupport.waitFor(form::isFinishing);
        Intent opened = CreateThreadActivityTest.started(form, ThreadDetailActivity.class);
        Map<?, ?> thread = (Map<?, ?>) AppTestSupport.get(server,
                "threads/" + opened.getStringExtra(ThreadDetailActivity.EXTRA_THREAD_ID)).get("data");
        assertEquals(List.of("laptop", "guide"), thread.get("tags"));
        android.webkit.WebView page = Robolectric.buildActivity(ThreadDetailActivity.class, opened).setup().get().findViewById(R.id.webview);
        String[] html = {""};
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && (html[0] = shadowOf(page).getLastLoadDataWithBaseURL().data).contains("class=\"thread-tags\""));
        assertTrue(html[0], html[0].contains("<div class=\"tag\">laptop</div>") && html[0].contains("<div class=\"tag\">guide</div>"));
    }

    @Test
    public void backOnAnImageFormWithPicturesAndATitleAsksBeforeItCloses() throws Exception {
        CreateThreadActivity form = open(R.string.label_image);
        RecyclerView strip = addPictures(form, 4, 5);
        ((EditText) form.findViewById(R.id.txt_title)).setText("My desk setup");

        form.onBackPressed();
        MaterialDialog dialog = shownDialog();
        assertEquals(form.getString(R.string.label_close_edit_post), ((TextView) dialog.findViewById(R.id.txt_heading)).getText().toString());
        ScreenTexts.save(dialog.getWindow().getDecorView(), "create_thread_discard");
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertEquals(2, ((CreateThreadThumbnailAdapter) strip.getAdapter()).getUploadedUrls().size());
        assertEquals("My desk setup", ((EditText) form.findViewById(R.id.txt_title)).getText().toString());

        form.onBackPressed();
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void backOnAnUntouchedImageFormClosesIt() throws Exception {
        CreateThreadActivity form = open(R.string.label_image);
        AppTestSupport.waitFor(() -> form.findViewById(R.id.thumbnail_list) != null);
        form.onBackPressed();
        assertTrue(form.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Signs a new member in and opens the form of the create-thread menu's item of that label from Home's create button. */
    private CreateThreadActivity open(int item) throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "writer_2", "secret123", "writer2@example.com");
        AppTestSupport.signIn(server, "writer_2", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // (the Home tab may come a moment after the screen)
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fab_menu) != null);
        main.findViewById(R.id.fab_menu).performClick();
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        View sheet = menu.getDialog().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> CreateThreadMenuTest.clickComposeItem(sheet, main.getString(item)));
        return Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivityTest.started(main, CreateThreadActivity.class)).setup().get();
    }

    /**
     * Types the start of a tag and taps the one tag that the field's drop-down offers for it (Robolectric's filter
     * publishes at once, so a completion that refilters before its token stands would refilter without end).
     */
    private static void pick(TagCompletionView tags, String start) throws InterruptedException {
        tags.append(start);
        ListPopupWindow offered = ReflectionHelpers.getField(tags, "mPopup");
        AppTestSupport.waitFor(() -> tags.getAdapter().getCount() == 1 && offered.isShowing());
        offered.performItemClick(0);
    }

    /** Adds the device's pictures of these ids through the strip's add item and the media picker. */
    private RecyclerView addPictures(CreateThreadActivity form, long... ids) throws Exception {
        PickMediaActivityTest.installDeviceMedia();
        AppTestSupport.waitFor(() -> form.findViewById(R.id.thumbnail_list) != null);
        RecyclerView strip = form.findViewById(R.id.thumbnail_list);
        for (int i = 0; i < ids.length; i++) {
            int shown = i + 1;   // the pictures so far, then the add item
            AppTestSupport.waitFor(() -> strip.getChildCount() == shown);
            ScreenTexts.tap(form.getWindow().getDecorView(), strip.getChildAt(shown - 1));
            ShadowActivity.IntentForResult pick = CreateThreadActivityTest.startedForResult(form, PickMediaActivity.class);
            PickMediaActivity picker = PickMediaActivityTest.show(pick.intent);
            PickMediaActivityTest.tapPicture(picker, ids[i]);
            shadowOf(picker).clickMenuItem(R.id.action_done);
            AppTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return picker.isFinishing();
            });
            shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        AppTestSupport.waitFor(() -> ((CreateThreadThumbnailAdapter) strip.getAdapter()).getUploadedUrls().size() == ids.length);
        return strip;
    }

    private static MaterialDialog shownDialog() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
