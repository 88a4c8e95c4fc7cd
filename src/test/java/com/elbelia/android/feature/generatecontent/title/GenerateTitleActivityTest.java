package com.elbelia.android.feature.generatecontent.title;

import android.app.Activity;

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
import unnamed.SseChannelClient;

/**
 * The AI title writer, opened with its intent factory for a thread's description: once
 * the user's generator stream is open it asks the stand-in server for titles and shows them as
 * they stream in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class GenerateTitleActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        System.setProperty(SseChannelClient.PUSH_URL_PROPERTY, server.pushUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(SseChannelClient.PUSH_URL_PROPERTY);
        AppTestSupport.stopServer(server);
    }

    @Test
    public void generatesTitlesForTheDescription() throws Exception {
        Activity activity = open("Watercolor painting for beginners. Which watercolor paper and brushes do you use?");
        for (String title : new String[] {"Watercolor painting for beginners", "Watercolor and painting: what do you think?"}) {
            waitForText(activity, title);
        }
    }

    /** The generator refuses a topic of fewer than three words ("Maaf, ..."): the answer gives way to the invalid-topic notice. */
    @Test
    public void aRefusedTopicShowsTheInvalidTopicNotice() throws Exception {
        waitForText(open("Watercolor"), "Invalid topic");
    }

    private Activity open(String description) throws Exception {
        AppTestSupport.signIn(server, "member", "member123");
        return Robolectric.buildActivity(GenerateTitleActivity.class,
                GenerateTitleActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), description)).setup().get();
    }

    private static void waitForText(Activity activity, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            AppTestSupport.laidOut(activity.getWindow().getDecorView());
            return AppTestSupport.composeShowsText(activity, text);
        });
    }
}
