/*
 * Drives the thread delete form under Robolectric against a local forum server where a moderator
 * is signed in before each test. A shared helper opens the form for one selected thread of
 * community "12". One test fills a reason, deletes the thread, and checks the server's thread
 * list. Another checks that an empty reason disables the button. A third follows the count link to
 * the list of threads to delete.
 */
package com.elbelia.forum.feature.threadlist.deletethread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.SimpleThreadInfo;

import forumserver.ForumServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The delete form as the thread list's moderator menu opens it (DeleteThreadFormActivity.newIntent
 * with the selected threads), for the stand-in's moderator: a reason, then delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class DeleteThreadFormActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The app's session is the moderator's, and the returned map is not kept, because the form
        // sends its own requests.
        AppTestSupport.signIn(server, "moderator", "moderator123");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    /**
     * Builds the form with thread "1004" as the only selected thread and an empty second list. The
     * title set here is the text the tests wait for on screen.
     */
    private Activity openForm() {
        ArrayList<SimpleThreadInfo> threads = new ArrayList<>();
        threads.add(new SimpleThreadInfo.SimpleThreadInfoBuilder().setThreadUrl("1004")
                .setThreadTitle("Which laptop for programming under 10 million?").build());
        return Robolectric.buildActivity(DeleteThreadFormActivity.class,
                DeleteThreadFormActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), new SimpleCategory("12", "Computers"),
                        false, false, true, threads, new ArrayList<>())).setup().get();
    }

    @Test
    public void aModeratorDeletesTheSelectedThread() throws Exception {
        Activity activity = openForm();
        // The returned on-screen texts go into the assertion message, so a failure shows what was
        // visible.
        List<String> shown = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));

        ((EditText) activity.findViewById(R.id.et_delete_reason)).setText("Asked twice");
        // The reason is set before the click because the button only works with a non-empty
        // reason.
        activity.findViewById(R.id.button_delete).performClick();

        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        String left;
        // The thread list is read straight from the server, without a token, so the check covers
        // server state rather than what the app shows.
        try (InputStream in = new URL(server.baseUrl() + "v3/communities/12/threads").openStream()) {
            left = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The deleted title must be gone while another thread of the same community remains. This
        // proves only the selected thread was removed, not the whole list.
        assertFalse(left, left.contains("Which laptop for programming under 10 million?"));
        assertTrue(left, left.contains("Guide: backing up your phone"));
    }

    /** Without a reason the delete button stays off (the form's not-empty rule). */
    @Test
    public void withoutAReasonTheDeleteButtonIsOff() {
        Activity activity = openForm();
        ((EditText) activity.findViewById(R.id.et_delete_reason)).setText("");
        assertFalse(activity.findViewById(R.id.button_delete).isEnabled());
    }

    /** The count line's link opens the list of the threads to delete. */
    @Test
    public void theCountLinkListsTheThreads() throws Exception {
        Activity form = openForm();
        form.findViewById(R.id.text_deleted_threads).performClick();
        // Robolectric only records the started intent, so the test launches the list screen itself
        // from that intent.
        Activity list = Robolectric.buildActivity(ListDeletedThreadActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        // The list shows the title that travelled through the form's intent.
        List<String> shown = ScreenTexts.await(list.getWindow().getDecorView(), "Which laptop for programming under 10 million?");
        assertTrue(shown.toString(), shown.contains("Which laptop for programming under 10 million?"));
    }
}
