/*
 * Signs up a creator, credits 12 coins on the server, redeems 10 of them through the coins API
 * with the creator's token, then opens the wallet screen and waits until its window shows both the
 * text "10 coins redeemed" and "10.000". A fresh server is started before the test and stopped
 * after it.
 */
package com.elbelia.forum.feature.wallet;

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

/** The wallet history, opened as the profile's wallet button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class WalletActivityTest {

    /**
     * Started again for each test, so an account or coins from one test never carry into the next.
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

    @Test
    public void theHistoryShowsARedemptionOfCoins() throws Exception {
        AppTestSupport.signUp(server, "creator_1", "coin-pass", "creator@example.com");
        // The sign-in answer is a map, and its "token" entry signs the redemption request below.
        String token = (String) AppTestSupport.signIn(server, "creator_1", "coin-pass").get("token");
        // 12 coins covers the redemption of 10 posted on the next line.
        server.giveCoins("creator_1", 12);
        // Posted before the screen is built, so the entry is already on the server when the
        // history loads.
        AppTestSupport.post(server, "v1/coins/redemptions", "coin_redeemed", "10", "oauth_token", token);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class,
                WalletActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Both texts must be present at once. The first check runs on the laid-out decor view, the
        // second on the decor view itself.
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(activity.getWindow().getDecorView()),
                "10 coins redeemed")
                && AppTestSupport.showsText(activity.getWindow().getDecorView(), "10.000"));
    }
}
