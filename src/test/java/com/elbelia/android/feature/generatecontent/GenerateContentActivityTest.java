/*
 * Starts a forum server before each test and stops it after. The test signs in as member, builds
 * GenerateContentActivity from its companion createIntent, and waits until the Compose content
 * shows the generate_content string.
 */
package com.elbelia.android.feature.generatecontent;

import android.app.Activity;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/**
 * The AI content writer, opened with the intent factory that the create-thread form's
 * generate button calls: it is injected and shows its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class GenerateContentActivityTest {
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
    public void theWriterOpensFromItsIntentFactory() throws Exception {
        // Signing in before the activity is built gives it a signed-in session from its first
        // setup.
        AppTestSupport.signIn(server, "member", "member123");
        Activity activity = Robolectric.buildActivity(GenerateContentActivity.class,
                GenerateContentActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The expected title is read from the app's resources, so the check follows whatever
        // generate_content holds; it is taken before the wait because the lambda needs an
        // effectively final value.
        String title = activity.getString(R.string.generate_content);
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(activity.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(activity, title);
        });
    }
}
