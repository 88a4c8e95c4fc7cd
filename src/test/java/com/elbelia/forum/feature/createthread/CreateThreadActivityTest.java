package com.elbelia.forum.feature.createthread;

import org.robolectric.annotation.GraphicsMode;
import unnamed.ScreenTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.SimpleCategory;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiConfig;
import unnamed.AppTestSupport;
import unnamed.SignedInForum;

/**
 * Creating a text thread, opened as the home screen's create-thread menu opens it: the
 * screen shows the text type and its text step, which counts down from the message limit in the
 * forum settings of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class CreateThreadActivityTest {

    private final ForumServer server = new ForumServer();

    @After
    public void tearDown() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void theTextStepShowsTheForumsMessageLimit() throws Exception {
        server.start(0);
        SignedInForum.signIn(server, "alice_1");
        CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView counter = activity.findViewById(R.id.txt_character_limit);
        // The counter shows the characters left under the server's limit (20000) once the settings arrive.
        for (int i = 0; i < 100 && !"20000".contentEquals(counter.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("20000", counter.getText().toString());

        TextView type = activity.getSupportActionBar().getCustomView().findViewById(R.id.txt_thread_type_choice);
        assertEquals(activity.getString(R.string.createthreadtext_title), type.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATE_THREAD_DESCRIPTION")
                instanceof CreateThreadContentFragment);
    }

    /** Opens the form for a community as MainActivity does, writes the text and goes on to the title step. */
    private CreateThreadActivity openTitleStep() throws Exception {
        server.start(0);
        SignedInForum.signIn(server, "alice_1");
        CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class,
                CreateThreadActivity.createTextIntentForCategory(RuntimeEnvironment.getApplication(),
                        new SimpleCategory("12", "Computers"))).setup().get();
        ((EditText) activity.findViewById(R.id.txt_draft)).setText("Looking for a light laptop for coding.");
        shadowOf(activity).clickMenuItem(R.id.menu_next);
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.txt_title) != null);
        return activity;
    }

    @Test
    public void aPostedThreadReachesItsCommunityAndOpens() throws Exception {
        CreateThreadActivity activity = openTitleStep();
        ((EditText) activity.findViewById(R.id.txt_title)).setText("Which laptop for coding?");
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        AppTestSupport.waitFor(activity::isFinishing);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadDetailActivity.class.getName(), opened.getComponent().getClassName());
        String threads = AppTestSupport.get(server, "v3/communities/12/threads").toString();
        assertTrue(threads, threads.contains("Which laptop for coding?"));
        assertTrue(threads, threads.contains("Looking for a light laptop for coding."));
    }

    @Test
    public void anEmptyTitleShowsTheFormsMessage() throws Exception {
        CreateThreadActivity activity = openTitleStep();
        ScreenTexts.save(activity.getWindow().getDecorView(), "create_thread_title");
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        shadowOf(Looper.getMainLooper()).idle();

        com.google.android.material.textfield.TextInputLayout title = activity.findViewById(R.id.til_title);
        assertEquals(activity.getString(R.string.general_error_format_emptyfield,
                activity.getString(R.string.composepost_fieldname_title)), String.valueOf(title.getError()));
        assertTrue(!activity.isFinishing());
    }
}
