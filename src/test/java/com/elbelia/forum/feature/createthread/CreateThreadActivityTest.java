package com.elbelia.forum.feature.createthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiConfig;
import unnamed.SignedInForum;

/**
 * Creating a text thread (issue 10), opened as the home screen's create-thread menu opens it: the
 * screen shows the text type and its text step, which counts down from the message limit in the
 * forum settings of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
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
}
