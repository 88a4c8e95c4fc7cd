package com.elbelia.forum.feature.creator.collectcoin.info;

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
import unnamed.ScreenTexts;

/** The collect coin guide, opened as the collect coin screen's info button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CollectCoinInfoActivityTest {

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
    public void theGuideShowsTheServersCoinRules() throws Exception {
        AppTestSupport.signUp(server, "creator_1", "coin-pass", "creator@example.com");
        AppTestSupport.signIn(server, "creator_1", "coin-pass");
        CollectCoinInfoActivity activity = Robolectric.buildActivity(CollectCoinInfoActivity.class,
                CollectCoinInfoActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // the fourth step names the views a coin takes (10), then the redeem value (5), as the coin
        // settings give them
        AppTestSupport.waitFor(() -> ScreenTexts.of(activity.getWindow().getDecorView()).toString()
                .contains("Creator collect coin info collect coin 10 5"));
    }
}
