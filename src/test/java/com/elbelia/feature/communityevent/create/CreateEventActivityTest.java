/*
 * Drives the create-event form, a Compose screen, against a ForumServer. openForm posts a thread
 * in community 12 as a new member and opens the form for that thread; fill sets both dates through
 * the view model and types the four text fields; submit clicks Post. Fields and the button are
 * found by walking the view tree to Compose roots and searching their semantics nodes by hint or
 * content description. Results are read both from the app (the activity it starts, the error it
 * shows) and from the server's upcoming-events list for community 12.
 */
package com.elbelia.feature.communityevent.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.enums.ForumThreadType;

import forumserver.ForumServer;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.CreateEventEvent;

/**
 * The create-event form, opened as the create-thread screen opens it for a thread just posted
 * (CreateEventActivity's intent factory): a filled form reaches the server and opens the thread;
 * a wrong field shows the server's message under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CreateEventActivityTest {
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
    public void aFilledFormCreatesTheEventAndOpensTheThread() throws Exception {
        // Each test calls openForm once, so host_c signs up only once on each fresh server.
        CreateEventActivity form = openForm("Board game night");
        fill(form, "Cafe Meeple", "Rina", "0812345678", "rina@example.com");
        submit(form);

        // peek leaves the intent queued, so getNextStartedActivity below can still read it.
        AppTestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ThreadDetailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Community 12 is the one openForm posted in and handed to the form, so its list holds
        // only this test's event.
        List<?> events = (List<?>) AppTestSupport.get(server, "v3/communities/12/community_events?filter=upcoming").get("data");
        assertEquals(1, events.size());
        assertEquals("Board game night", ((Map<?, ?>) events.get(0)).get("title"));
        assertEquals("Cafe Meeple", ((Map<?, ?>) events.get(0)).get("location"));
    }

    @Test
    public void aWrongEmailShowsTheServersMessage() throws Exception {
        CreateEventActivity form = openForm("Photo walk");
        // rina-at-example has no @, so the server refuses the e-mail.
        fill(form, "Old town square", "Rina", "0812345678", "rina-at-example");
        submit(form);

        // The message comes from the server's answer and is looked for in the Compose tree.
        AppTestSupport.waitFor(() -> AppTestSupport.composeShowsText(form, "E-mail address is not valid"));
        assertFalse(form.isFinishing());
        // A refused field leaves the form open and stores no event.
        assertTrue(((List<?>) AppTestSupport.get(server, "v3/communities/12/community_events?filter=upcoming").get("data")).isEmpty());
    }

    /** Posts a thread in community 12 as a signed-in member and opens the form for it. */
    private CreateEventActivity openForm(String title) throws Exception {
        AppTestSupport.signUp(server, "host_c", "secret-pass", "host_c@example.com");
        String token = (String) AppTestSupport.signIn(server, "host_c", "secret-pass").get("token");
        // forum_id 12 ties the thread to the same community as the Category built below and the
        // upcoming-events query.
        String threadId = (String) AppTestSupport.post(server, "v1/forum_thread", "oauth_token", token, "forum_id", "12",
                "title", title, "message", "Details follow.").get("thread_id");
        // Only the id 12 and the name are set; every other Category argument is null.
        Category community = Category.Companion.create(null, "12", "Computers", null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
        return Robolectric.buildActivity(CreateEventActivity.class, CreateEventActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), threadId, title, ForumThreadType.TEXT, community)).setup().get();
    }

    /** The dates as the form's pickers hand them on; the text fields typed in. */
    private static void fill(CreateEventActivity form, String location, String person, String phone, String email)
            throws InterruptedException {
        // Starting three days ahead and ending four days ahead keeps the start before the end,
        // with both dates in the future, so the event can show in the upcoming list that the first
        // test reads.
        form.viewModel.onEvent(new CreateEventEvent.StartDateChanged(LocalDate.now().plusDays(3)));
        form.viewModel.onEvent(new CreateEventEvent.EndDateChanged(LocalDate.now().plusDays(4)));
        type(form, R.string.communityeventform_location_hint, location);
        type(form, R.string.communityeventform_pic_name_hint, person);
        type(form, R.string.communityeventform_phone_hint, phone);
        type(form, R.string.communityeventform_email_hint, email);
    }

    private static void type(CreateEventActivity form, int hint, String text) throws InterruptedException {
        String hintText = form.getString(hint);
        // The field's hint text is the label to match. act returns false until such a field
        // exists, so the condition can be checked again until the screen has it.
        AppTestSupport.waitFor(() -> act(AppTestSupport.laidOut(form.getWindow().getDecorView()), hintText, text));
    }

    private static void submit(CreateEventActivity form) throws InterruptedException {
        // Post is matched by content description, and only while the button is enabled.
        AppTestSupport.waitFor(() -> act(form.getWindow().getDecorView(), "Post", null));
    }

    /**
     * Types the text into the field that shows the hint, or (text null) clicks the enabled button
     * described by the label; false while the screen has neither.
     */
    private static boolean act(View view, String label, String text) {
        // Only Compose roots expose semantics; every other view goes on to the child walk below.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // A text field here is a node with a SetText action whose Text property contains
                // the label, that is, the hint.
                if (text != null && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                    // Calls SetText with a plain AnnotatedString, with no span or paragraph
                    // styles, as the field's new text.
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    return true;
                }
                // Disabled nodes are skipped, so a Post button that is not yet enabled leaves act
                // returning false and the caller retrying.
                if (text == null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
                        && node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                        && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(label)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        // Depth-first over children, and the first match anywhere ends the walk. If two fields
        // shared a label, the earlier one in the tree would be filled.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (act(((android.view.ViewGroup) view).getChildAt(i), label, text)) {
                    return true;
                }
            }
        }
        // Neither this view nor any child matched the label.
        return false;
    }
}
