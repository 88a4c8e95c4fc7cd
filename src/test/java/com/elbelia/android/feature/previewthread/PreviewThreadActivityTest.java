/*
 * Checks that the thread preview shows a draft's BBCode as the server renders it to HTML. A
 * signed-in session is set up against a ForumServer, the preview is built from the intent the
 * editor uses, and the test polls until the web view has been handed HTML with a base URL. It then
 * looks for the rendered bold tag in that HTML.
 */
package com.elbelia.android.feature.previewthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiConfig;
import unnamed.SignedInForum;

/**
 * The thread preview, opened as the thread editor's preview menu opens it: the stand-in
 * server renders the draft's BBCode and the preview page shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class PreviewThreadActivityTest {

    /**
     * Built with each test instance, started inside the test and stopped in tearDown.
     */
    private final ForumServer server = new ForumServer();

    @After
    public void tearDown() {
        // Cleared after each test so that an API root pointing at this server does not reach the
        // next test in the same JVM.
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void thePreviewShowsTheDraftAsTheServerRendersIt() throws Exception {
        server.start(0);
        SignedInForum.signIn(server, "alice_1");
        // As the thread editor's preview menu opens it, with the text written so far.
        Intent preview = PreviewThreadActivity.newIntent(RuntimeEnvironment.getApplication(), new DraftThread(null,
                "Which laptop is [b]best[/b] for coding?", Collections.emptyList(), 1, 1, null, Collections.emptyList()),
                null, null, null);
        PreviewThreadActivity activity = Robolectric.buildActivity(PreviewThreadActivity.class, preview).setup().get();
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.web_view));
        // Polls up to 100 times, 50 ms apart (about 5 seconds in all). Each round runs the main
        // looper's tasks so the server's answer can reach the web view.
        for (int i = 0; i < 100 && page.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String html = page.getLastLoadDataWithBaseURL().data;
        // The draft's [b]best[/b] must come back as <b>best</b>. On failure the message shows the
        // whole page.
        assertTrue(html, html.contains("Which laptop is <b>best</b> for coding?"));
    }
}
