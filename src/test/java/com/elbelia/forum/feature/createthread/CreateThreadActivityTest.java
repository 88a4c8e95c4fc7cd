package com.elbelia.forum.feature.createthread;

import org.robolectric.annotation.GraphicsMode;
import unnamed.ScreenTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elbelia.android.R;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivityTest;
import com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.ThreadTitleGenerationInfo;
import com.google.android.material.textfield.TextInputLayout;

import forumserver.ForumServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.PopupMenuHelper;

/**
 * Writing a text thread from Home's create button (its create-thread menu's text item): the text
 * step counts down from the forum's message limit and opens the keyboard with its tools; on the title step the
 * community field opens the community picker, whose pick the thread is posted to, and the AI title
 * writer fills the title; an empty title or community gets the form's message with the field's name;
 * back on the empty text step closes the form; leaving the form with text keeps it as a draft, which the draft list
 * shows and reopens, and whose draft item saves it again; an image thread posts the pictures that its strip adds through the media picker and opens
 * with them and its description; a new thread opens with its first post apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CreateThreadActivityTest {

    private ForumServer server;

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /**
     * An image thread from Home's create button: the strip's add item opens the media picker, which uploads the
     * picked picture, and the picture shows in the strip before the add item; the thread posted opens with both
     * pictures above the first post, fitted to the page's width by the page's stylesheet, and the first post holds the
     * description written in the form.
     */
    @Test
    public void anImageThreadPostsThePicturesThatItsStripAdds() throws Exception {
        CreateThreadActivity form = openFromHome(R.string.label_image);
        PickMediaActivityTest.installDeviceMedia();
        AppTestSupport.waitFor(() -> form.findViewById(R.id.thumbnail_list) != null);
        RecyclerView strip = form.findViewById(R.id.thumbnail_list);
        View screen = form.getWindow().getDecorView();
        List<String> pictures = new ArrayList<>();
        for (long id : new long[] {4, 5}) {
            int shown = pictures.size() + 1;   // the pictures so far, then the add item
            AppTestSupport.waitFor(() -> strip.getChildCount() == shown);
            ScreenTexts.tap(screen, strip.getChildAt(shown - 1));
            ShadowActivity.IntentForResult pick = startedForResult(form, PickMediaActivity.class);
            PickMediaActivity picker = PickMediaActivityTest.show(pick.intent);
            PickMediaActivityTest.tapPicture(picker, id);
            shadowOf(picker).clickMenuItem(R.id.action_done);
            AppTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return picker.isFinishing();
            });
            pictures.add(shadowOf(picker).getResultIntent().getDataString());
            assertNotNull(server.uploadedImage(pictures.get(pictures.size() - 1)));
            shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // both pictures, loaded (each then shows its delete button), before the add item
        assertEquals(pictures, ((CreateThreadThumbnailAdapter) strip.getAdapter()).getUploadedUrls());
        AppTestSupport.waitFor(() -> strip.getChildCount() == 3
                && strip.getChildAt(0).findViewById(R.id.img_delete_image).isShown()
                && strip.getChildAt(1).findViewById(R.id.img_delete_image).isShown());
        ScreenTexts.save(screen, "create_thread_image");

        pickCommunity(form);
        ((EditText) form.findViewById(R.id.txt_title)).setText("My desk setup");
        ((EditText) form.findViewById(R.id.et_description)).setText("Standing desk & two screens");
        // Send is tapped until the form closes: on a loaded machine a first tap can come before the form is ready,
        // and a tap while the post is sent is dropped by the presenter (one post at a time).
        AppTestSupport.waitFor(() -> {
            if (!form.isFinishing()) shadowOf(form).clickMenuItem(R.id.menu_send);
            return form.isFinishing();
        });

        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class, started(form, ThreadDetailActivity.class)).setup().get();
        android.webkit.WebView page = thread.findViewById(R.id.webview);
        String[] html = {""};
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && (html[0] = shadowOf(page).getLastLoadDataWithBaseURL().data).contains("post-wrapper"));
        int gallery = html[0].indexOf("<div class=\"thread-single-image\"");
        assertTrue(html[0], gallery >= 0 && gallery < html[0].indexOf("<img src=\"" + pictures.get(0) + "\"")
                && html[0].indexOf(pictures.get(0)) < html[0].indexOf(pictures.get(1))
                && html[0].indexOf(pictures.get(1)) < html[0].indexOf("post-wrapper"));
        // the first post stands apart with its tags and the description written in the form
        String first = html[0].substring(html[0].indexOf("class=\"first-post\""), html[0].indexOf("id=\"posts\""));
        assertTrue(first, first.contains("Standing desk &amp; two screens") && first.contains("class=\"thread-tags\""));
        try (java.io.InputStream css = form.getAssets().open("html/css/thread_detail.css")) {
            assertTrue(new String(css.readAllBytes()).contains(".thread-single-image img { position: absolute; top: 0; left: 0; width: 100%;"));
        }
    }

    /** Signs a new member in and opens the text form from Home's create button. */
    private CreateThreadActivity openFromHome() throws Exception {
        return openFromHome(R.string.createthreadtext_title);
    }

    /** Signs a new member in and opens the form of the create-thread menu's item of that label from Home's create button. */
    private CreateThreadActivity openFromHome(int item) throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "writer_1", "secret123", "writer@example.com");
        AppTestSupport.signIn(server, "writer_1", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fab_menu) != null);
        main.findViewById(R.id.fab_menu).performClick();
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_MENU");
        View sheet = menu.getDialog().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> CreateThreadMenuTest.clickComposeItem(sheet, main.getString(item)));
        return Robolectric.buildActivity(CreateThreadActivity.class, started(main, CreateThreadActivity.class)).setup().get();
    }

    /** The next screen of the given class that the app started (the home screen starts its showcases on its own). */
    static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent() != null && screen.getName().equals(next[0].intent.getComponent().getClassName()));
        return next[0];
    }

    /** Picks the community "Computers" through the title step's community field. */
    static void pickCommunity(CreateThreadActivity form) throws Exception {
        form.findViewById(R.id.txt_category).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(form, CommunityPickerActivity.class);
        CommunityPickerActivity picker = Robolectric.buildActivity(CommunityPickerActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rcv_category_list);
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(picker.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = AppTestSupport.showsText(list.getChildAt(i), "Computers") ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        row[0].performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Computers", ((TextView) form.findViewById(R.id.txt_category)).getText().toString());
    }

    /** Writes the text and goes on to the title step. */
    static void toTitleStep(CreateThreadActivity form, String text) throws Exception {
        ((EditText) form.findViewById(R.id.txt_draft)).setText(text);
        shadowOf(form).clickMenuItem(R.id.menu_next);
        AppTestSupport.waitFor(() -> form.findViewById(R.id.txt_title) != null);
    }

    @Test
    public void theTextStepShowsTheForumsMessageLimitAndItsKeyboardTools() throws Exception {
        CreateThreadActivity form = openFromHome();
        TextView counter = form.findViewById(R.id.txt_character_limit);
        // the characters left under the server's limit (20000) once the settings arrive
        AppTestSupport.waitFor(() -> "20000".contentEquals(counter.getText()));

        TextView type = form.getSupportActionBar().getCustomView().findViewById(R.id.txt_thread_type_choice);
        assertEquals(form.getString(R.string.createthreadtext_title), type.getText().toString());
        // the focused text asks for the keyboard and shows the keyboard tools: GIFs, smileys, the AI writer
        assertTrue(shadowOf((InputMethodManager) form.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_text");
        for (int tool : new int[] {R.id.second_button, R.id.fifth_button, R.id.fourth_button}) {
            assertTrue(form.findViewById(tool).isShown());
        }
    }

    /**
     * The type picked from the bar's menu on the title step (an image form turned video) stays the
     * form's type when the form is recreated (a rotation): the menu then offers text and image, not video.
     */
    @Test
    public void theTypePickedFromTheBarsMenuStaysWhenTheFormIsRecreated() throws Exception {
        CreateThreadActivity form = openFromHome(R.string.label_image);
        form.getSupportActionBar().getCustomView().performClick();
        typeMenu(form).performIdentifierAction(R.id.menu_thread_video, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView type = form.getSupportActionBar().getCustomView().findViewById(R.id.txt_thread_type_choice);
        assertEquals(form.getString(R.string.createthreadvideo_title), type.getText().toString());

        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(form, saved);
        CreateThreadActivity again = Robolectric.buildActivity(CreateThreadActivity.class, form.getIntent()).setup(saved).get();
        assertTrue(typeMenu(again).findItem(R.id.menu_thread_image).isVisible());
        assertFalse(typeMenu(again).findItem(R.id.menu_thread_video).isVisible());
    }

    /** The menu of thread types that the form's bar shows (its PopupMenuHelper). */
    private static Menu typeMenu(CreateThreadActivity form) throws Exception {
        Field popup = CreateThreadActivity.class.getDeclaredField("popupMenu");
        popup.setAccessible(true);
        return ((PopupMenuHelper) popup.get(form)).getPopupMenu().getMenu();
    }

    @Test
    public void aThreadPostedToThePickedCommunityListsThereAndOpensAsText() throws Exception {
        CreateThreadActivity form = openFromHome();
        toTitleStep(form, "Looking for a light laptop for coding.");
        pickCommunity(form);

        ((EditText) form.findViewById(R.id.txt_title)).setText("Which laptop for coding?");
        shadowOf(form).clickMenuItem(R.id.menu_send);
        AppTestSupport.waitFor(form::isFinishing);

        Intent opened = started(form, ThreadDetailActivity.class);
        assertFalse(opened.getBooleanExtra(ThreadDetailActivity.EXTRA_IS_COMMERCE, true));
        String threads = AppTestSupport.get(server, "v3/communities/12/threads").toString();
        assertTrue(threads, threads.contains("Which laptop for coding?"));
        assertTrue(threads, threads.contains("Looking for a light laptop for coding."));

        // its page shows the first post apart with its tags and tag suggestion, not as a reply
        android.webkit.WebView page = Robolectric.buildActivity(ThreadDetailActivity.class, opened).setup().get().findViewById(R.id.webview);
        String[] html = {""};
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && (html[0] = shadowOf(page).getLastLoadDataWithBaseURL().data).contains("id=\"posts\""));
        assertTrue(html[0], html[0].contains("class=\"first-post\""));
        String first = html[0].substring(html[0].indexOf("class=\"first-post\""), html[0].indexOf("id=\"posts\""));
        for (String part : new String[] {"Looking for a light laptop for coding.", "class=\"thread-tags\"", "class=\"suggest-edit\""}) {
            assertTrue(part + ": " + first, first.contains(part));
        }
    }

    @Test
    public void anEmptyTitleAndNoCommunityShowTheFormsMessageWithTheFieldsName() throws Exception {
        CreateThreadActivity form = openFromHome();
        toTitleStep(form, "Looking for a light laptop for coding.");
        shadowOf(form).clickMenuItem(R.id.menu_send);
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout title = form.findViewById(R.id.til_title);
        assertEquals(form.getString(R.string.general_error_format_emptyfield,
                form.getString(R.string.composepost_fieldname_title)), String.valueOf(title.getError()));

        ((EditText) form.findViewById(R.id.txt_title)).setText("Which laptop for coding?");
        shadowOf(form).clickMenuItem(R.id.menu_send);
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout community = form.findViewById(R.id.til_category);
        assertEquals(form.getString(R.string.general_error_format_emptyfield,
                form.getString(R.string.postthread_placeholder_community)), String.valueOf(community.getError()));
        ScreenTexts.save(form.getWindow().getDecorView(), "create_thread_title");
        assertFalse(form.isFinishing());
    }

    @Test
    public void theAiTitleFillsTheTitle() throws Exception {
        CreateThreadActivity form = openFromHome();
        toTitleStep(form, "Watercolor painting for beginners. Which paper do you use?");

        form.findViewById(R.id.til_title).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowActivity.IntentForResult writer = startedForResult(form, GenerateTitleActivity.class);
        assertEquals("Watercolor painting for beginners. Which paper do you use?",
                writer.intent.getStringExtra("KEY_EXTRA_THREAD_DESCRIPTION"));
        // what the writer answers when its title is used (GenerateTitleActivity's result)
        shadowOf(form).receiveResult(writer.intent, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_GENERATED_TITLE", "Watercolor painting for beginners")
                .putExtra("EXTRA_THREAD_GENERATION_TITLE", new ThreadTitleGenerationInfo("req-7", "hash-7")));

        assertEquals("Watercolor painting for beginners", ((TextView) form.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("req-7", form.getViewModel().getDraft().getThreadGenerationInfo().getTitleInfo().getTitleRequestId());
    }

    @Test
    public void backOnTheEmptyTextStepClosesTheForm() throws Exception {
        CreateThreadActivity form = openFromHome();
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void theDraftItemOnAReopenedDraftSavesItAndOpensTheDraftList() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUp(server, "writer_1", "secret123", "writer@example.com");
        String token = (String) AppTestSupport.signIn(server, "writer_1", "secret123").get("token");
        AppTestSupport.post(server, "users/current/text-thread-drafts", "oauth_token", token, "title", "",
                "pagetext", "Notes on split keyboards.");
        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(list) != null && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        CreateThreadActivity form = Robolectric.buildActivity(CreateThreadActivity.class, started(drafts, CreateThreadActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(form).clickMenuItem(R.id.menu_draft);
        AppTestSupport.waitFor(form::isFinishing);
        started(form, DraftListActivity.class);
        String saved = AppTestSupport.get(server, "users/current/thread-drafts?oauth_token=" + token).toString();
        assertTrue(saved, saved.contains("Notes on split keyboards."));
    }

    /** A new text thread opens with the text kept in the content storage, put in on the main thread. */
    @Test
    public void aNewFormShowsTheKeptText() throws Exception {
        CreateThreadActivity form = openFromHome();
        String text = "Notes on split keyboards, to finish later.";
        new unnamed.ContentStorage().saveContent(text);

        CreateThreadActivity again = Robolectric.buildActivity(CreateThreadActivity.class, form.getIntent()).setup().get();
        TextView draft = again.findViewById(R.id.txt_draft);
        AppTestSupport.waitFor(() -> text.contentEquals(draft.getText()));
    }

    @Test
    public void leavingTheFormWithTextKeepsADraftThatTheDraftListShowsAndReopens() throws Exception {
        CreateThreadActivity form = openFromHome();
        ((EditText) form.findViewById(R.id.txt_draft)).setText("Half-written thoughts on mechanical keyboards.");
        form.onBackPressed();
        AppTestSupport.waitFor(form::isFinishing);

        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class, started(form, DraftListActivity.class)).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> AppTestSupport.laidOut(list) != null && list.getChildCount() > 0);
        assertTrue(AppTestSupport.showsText(list.getChildAt(0), "Half-written thoughts on mechanical keyboards."));

        list.getChildAt(0).performClick();
        CreateThreadActivity again = Robolectric.buildActivity(CreateThreadActivity.class, started(drafts, CreateThreadActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Half-written thoughts on mechanical keyboards.",
                ((TextView) again.findViewById(R.id.txt_draft)).getText().toString());
    }
}
