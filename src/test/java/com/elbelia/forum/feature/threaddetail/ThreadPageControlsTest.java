/*
 * Tests of the thread screen's floating action menu and its font size dialog, run under
 * Robolectric against a ForumServer that setUp starts and tearDown stops for each test. A thread
 * test first signs up a fresh account and posts a thread through the server, then opens
 * ThreadDetailActivity from the intent UriRouter starts, and waits until the web view has been
 * loaded with the thread's opening message. It then expands the menu, clicks a button, and checks
 * the server, the texts on screen or the next started intent. The font size test needs no server
 * data and hosts the dialog in a bare activity.
 */
package com.elbelia.forum.feature.threaddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.mysavedpage.MySavedPagesActivity;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.feature.thread.detail.FontSizeDialogFragment;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;
import unnamed.UriRouter;

/** The thread page's FAB menu (ThreadDetailActivity_ViewBinding): rating the thread and saving the page; the font size dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadPageControlsTest {
    /**
     * Set anew in setUp for each test; the tests pass it to the posting helpers and read ratings
     * back from it.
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

    /** The rate button opens the rating dialog of five stars; no stars is refused with the server's message, a tap on the fourth star rates the thread four. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's screenshot draws its texts and tiled stars
    public void aThreadIsRatedFromThePage() throws Exception {
        // The same title is posted here and handed to the router below.
        String threadId = openedThread("rater_r", "Coffee grinders");
        Activity thread = openThread(threadId, "Coffee grinders");

        // Star 0 taps nothing, so the confirm button is pressed with the bar left empty.
        rate(thread, 0);
        List<String> refused = ScreenTexts.await(thread.getWindow().getDecorView(), "Rating must be from 1 to 5 stars");
        assertTrue(refused.toString(), refused.contains("Rating must be from 1 to 5 stars"));
        // Compared as a floating point value with zero tolerance; the refused attempt must leave
        // the rating at 0.
        assertEquals(0, server.threadRating(threadId), 0);

        // The helper opens the dialog afresh, so this second rating starts from a new dialog
        // rather than the refused one.
        rate(thread, 4);
        List<String> texts = ScreenTexts.await(thread.getWindow().getDecorView(), "Rate thread success message");
        assertTrue(texts.toString(), texts.contains("Rate thread success message"));
        assertEquals(4, server.threadRating(threadId), 0);
    }

    /** The save button saves the page shown; the saved pages list shows it with today's date. */
    @Test
    public void aSavedPageIsListed() throws Exception {
        String threadId = openedThread("saver_s", "Standing desks");
        Activity thread = openThread(threadId, "Standing desks");
        ((FloatingActionsMenu) thread.findViewById(R.id.fab_menu)).expand();
        thread.findViewById(R.id.fab_save).performClick();
        // Waiting for the confirmation means the save has finished before the saved pages list is
        // built.
        ScreenTexts.await(thread.getWindow().getDecorView(), "Saved page saved message");

        // A separate activity built from the list screen's own intent factory; it shares nothing
        // with the thread activity except the application.
        Activity saved = Robolectric.buildActivity(MySavedPagesActivity.class,
                MySavedPagesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        List<String> texts = ScreenTexts.await(saved.getWindow().getDecorView(), "Standing desks");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Standing desks")));
        // The pattern uses the default locale and has no leading zero on one-digit days, so it
        // must match the list's formatting exactly.
        String today = new java.text.SimpleDateFormat("d MMM yyyy").format(new java.util.Date());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(today)));
    }

    /** The share button sends the thread's title through the share chooser. */
    @Test
    public void aThreadIsShared() throws Exception {
        Activity thread = openThread(openedThread("sharer_s", "Desk chairs"), "Desk chairs");
        ((FloatingActionsMenu) thread.findViewById(R.id.fab_menu)).expand();
        thread.findViewById(R.id.fab_share).performClick();
        ShadowLooper.idleMainLooper(); // Butterknife's click debounce enables clicks again on the main looper
        // The started activity is the chooser; the actual share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(thread).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the title followed by a line break is checked; whatever follows the break is not.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Desk chairs\n"));
    }

    /**
     * Nothing in the app opens the font size dialog (no menu, button or route holds it), so it runs by its own
     * newInstance: the bigger and smaller buttons move the size a step, its label shows it, the listener gets it.
     */
    @Test
    public void theFontSizeDialogStepsTheSize() {
        // A plain AppCompatActivity is enough, because the dialog only needs a support fragment
        // manager to be shown through.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ThreadTextScale> heard = new java.util.ArrayList<>();
        // Starting at LARGE puts the dialog one step below the largest size, so a single increase
        // reaches the top.
        FontSizeDialogFragment dialog = FontSizeDialogFragment.factory.newInstance(ThreadTextScale.LARGE);
        dialog.setListener(new FontSizeDialogFragment.OnFontSizeChangeListener() {
            @Override public void onDismiss() {}
            @Override public void onFontSizeChanged(ThreadTextScale size) { heard.add(size); }
        });
        // show commits the fragment asynchronously; idling the main looper is what creates the
        // view before requireView is called.
        dialog.show(host.getSupportFragmentManager(), "FONT_SIZE");
        ShadowLooper.idleMainLooper();
        android.view.View view = dialog.requireView();
        view.findViewById(R.id.img_font_size_increase).performClick();
        view.findViewById(R.id.img_font_size_increase).performClick(); // past the largest step: nothing
        // LARGE to EXTRA_LARGE gives 150%; the second click leaves both the label and the size
        // unchanged.
        assertTrue(AppTestSupport.showsText(view, "150%") && AppTestSupport.showsText(view, "Font size extra large"));
        view.findViewById(R.id.img_font_size_decrease).performClick();
        // One decrease brings the size back to LARGE and the 125% label.
        assertTrue(AppTestSupport.showsText(view, "125%") && AppTestSupport.showsText(view, "Font size large"));
        // Exactly two sizes were heard, which shows that the click past the largest step did not
        // notify the listener.
        assertEquals(List.of(ThreadTextScale.EXTRA_LARGE, ThreadTextScale.LARGE), heard);
    }

    /**
     * Signs up and signs in the given user, then posts a thread in forum 12 with that token, and
     * returns the thread id from the server's response. The message is the text that openThread
     * waits for.
     */
    private String openedThread(String user, String title) throws Exception {
        AppTestSupport.signUp(server, user, "secret-pass", user + "@example.com");
        String token = (String) AppTestSupport.signIn(server, user, "secret-pass").get("token");
        return (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", title, "message", "Which one would you pick, and why?").get("thread_id");
    }

    /**
     * Lets UriRouter start the thread screen from a throwaway activity, then builds
     * ThreadDetailActivity from the captured intent. It returns only once the web view has been
     * loaded with HTML containing the opening message, so the menu and page are ready to use.
     */
    private static Activity openThread(String threadId, String title) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UriRouter.openThreadById(from, 1, threadId, title, null,
                com.elbelia.android.core.analytics.ElbeliaSectionReferrer.History.INSTANCE, null, false);
        Activity thread = Robolectric.buildActivity(ThreadDetailActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL page = Shadows.shadowOf((WebView) thread.findViewById(R.id.webview))
                    .getLastLoadDataWithBaseURL();
            return page != null && page.data.contains("Which one would you pick");
        });
        return thread;
    }

    /** Opens the rate dialog, which draws five stars, taps the star given (0: none) and confirms. */
    private static void rate(Activity thread, int star) {
        ((FloatingActionsMenu) thread.findViewById(R.id.fab_menu)).expand();
        // The menu has to be expanded before the rate button will take the click.
        thread.findViewById(R.id.fab_rate).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is found by its fragment tag once the looper has run the transaction.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) thread).getSupportFragmentManager()
                .findFragmentByTag("RATE_THREAD_DIALOG_TAG");
        RatingBar bar = dialog.requireView().findViewById(R.id.ratingbar);
        int starWidth = bar.getProgressDrawable().getIntrinsicWidth();
        // Checks that the bar's content width holds exactly five star widths, which the tap
        // position below depends on.
        assertEquals(5 * starWidth, bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        if (star > 0) {
            android.graphics.Rect at = ScreenTexts.bounds(bar);
            // This is the horizontal centre of the chosen star. For star 4 with star width w, x =
            // left + paddingLeft + 3.5w, the middle of the fourth star.
            float x = at.left + bar.getPaddingLeft() + (star - 0.5f) * starWidth;
            // A down event followed by an up event at the same point makes a tap, sent through the
            // dialog window's decor view. Each event is recycled after dispatch.
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, at.exactCenterY(), 0);
                dialog.getDialog().getWindow().getDecorView().dispatchTouchEvent(event);
                event.recycle();
            }
            // Passes the dialog's decor view to ScreenTexts.save under the name rate_thread, and
            // only when a star was tapped.
            ScreenTexts.save(dialog.getDialog().getWindow().getDecorView(), "rate_thread");
        }
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        // Idling after confirming lets the rating request's result reach the screen before the
        // caller awaits its message.
        ShadowLooper.idleMainLooper();
    }
}
