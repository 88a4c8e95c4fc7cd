/*
 * Covers the redeem coin screen against a fresh forum server for each test, with coins, id-card
 * checks and collections set up on the server before the screen is built. Where the screen reads
 * the stored profile, the test creates the activity, blocks on a profile fetch through the
 * repository, and only then starts and resumes it. The checks follow the screen's actions into the
 * wallet, the history page, the zero-coin page reached from the profile, the collect coin screen
 * and the info page, reading results from started intents, screen texts or the server's API.
 */
package com.elbelia.forum.feature.creator.redeemcoin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinActivity;
import com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoActivity;
import com.elbelia.forum.feature.wallet.WalletActivity;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/** Redeeming coins, opened as the collect coin screen's redeem button opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class RedeemCoinActivityTest {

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
    public void redeemingAnAmountMovesItsCoinsIntoTheWallet() throws Exception {
        AppTestSupport.signUp(server, "creator_1", "coin-pass", "creator@example.com");
        String token = (String) AppTestSupport.signIn(server, "creator_1", "coin-pass").get("token");
        // The account starts with 12 coins, so after redeeming 5 the summary should show 7.
        server.giveCoins("creator_1", 12);
        // The id card is marked verified on the server before the screen loads.
        server.verifyIdCard("creator_1", "3171000000000001");
        ActivityController<RedeemCoinActivity> controller = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        // the profile as the app keeps it once fetched (the redeem page reads the kept one)
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        RedeemCoinActivity activity = controller.start().postCreate(null).resume().visible().get();
        AutoCompleteTextView[] amounts = new AutoCompleteTextView[1];
        // Waits for all three amounts to be offered, so the first item tapped below exists.
        AppTestSupport.waitFor(() -> (amounts[0] = activity.findViewById(R.id.actv_redeem_option)) != null
                && amounts[0].getAdapter() != null && amounts[0].getAdapter().getCount() == 3);
        // tap the first amount on offer (5 coins, worth 5.000) in the laid-out drop-down
        amounts[0].showDropDown();
        // Runs pending main-looper work so the drop-down's popup has its rows before an item is
        // clicked.
        ShadowLooper.idleMainLooper();
        ((ListPopupWindow) ReflectionHelpers.getField(amounts[0], "mPopup")).performItemClick(0);
        // Redeem asks for confirmation in a dialog, which is found as the latest dialog shown.
        activity.findViewById(R.id.btn_redeem).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the page loads the summary again: 7 coins left (the count's own text, not a date that holds a 7)
        AppTestSupport.waitFor(() -> ScreenTexts.of(activity.findViewById(R.id.partial_total_coin)).contains("7"));
        Map<?, ?> wallet = AppTestSupport.get(server, "v1/user/wallet/summary?oauth_token=" + token);
        // The wallet balance read from the server must equal 5000 once the 5 coins are redeemed.
        assertEquals(5000, ((Number) wallet.get("balance")).intValue());
    }

    /** The history tab lists the coins the user collected from a thread's views (8 coins). */
    @Test
    public void theHistoryTabListsTheCollectedCoins() throws Exception {
        // The token authorises the API call that records the collection before the screen opens.
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        // member's coffee thread (1001): 85 views, 8 coins
        AppTestSupport.post(server, "v1/coins/collections?oauth_token=" + token, "thread_id", "1001");
        ActivityController<RedeemCoinActivity> controller = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        // The rest of the lifecycle runs only after the profile is stored.
        RedeemCoinActivity activity = controller.start().postCreate(null).resume().visible().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Passes once any history fragment with a view shows "+8"; each poll lays the view out
        // again before reading.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RedeemCoinHistoryFragment && f.getView() != null
                        && ScreenTexts.of(AppTestSupport.laidOut(f.getView())).contains("+8")));
    }

    /** A checked member with no coins opens the redeem page from the profile's Creator coin item: its too-few-coins part, whose primary action opens the wallet. */
    @Test
    public void aMemberWithNoCoinsOpensTheWalletFromTheZeroCoinPage() throws Exception {
        // This account receives no coins, only a verified id card, so the redeem page opens on its
        // too-few-coins part.
        AppTestSupport.signUp(server, "creator_0", "coin-pass", "zero@example.com");
        AppTestSupport.signIn(server, "creator_0", "coin-pass");
        server.verifyIdCard("creator_0", "3171000000000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile button switches the main screen to the profile, where the "Creator coin"
        // item appears.
        main.findViewById(R.id.btn_bottom_profile_picture).performClick();
        View[] item = new View[1];
        AppTestSupport.waitFor(() -> (item[0] = ScreenTexts.shown(main.getWindow().getDecorView(), "Creator coin")) != null);
        // (a new member is first offered the category picker, which may start after the item shows)
        AppTestSupport.waitFor(() -> {
            // Removes started intents until the category selection start is seen, so the later
            // read of started intents is not given that one.
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("CategorySelectionActivity");
        });
        // the profile's rows are bound again as its loads end: the item is tapped where it stays (ten looks alike)
        android.graphics.Rect[] last = new android.graphics.Rect[1];
        int[] alike = new int[1];
        AppTestSupport.waitFor(() -> {
            android.graphics.Rect now = (item[0] = ScreenTexts.shown(main.getWindow().getDecorView(), "Creator coin")) == null ? null : ScreenTexts.bounds(item[0]);
            // The count rises only while the bounds stay equal and resets to 0 when they change or
            // the item vanishes; ten equal polls in a row allow the tap.
            alike[0] = now != null && now.equals(last[0]) ? alike[0] + 1 : 0;
            last[0] = now;
            return alike[0] >= 10;
        });
        ScreenTexts.tap(main.getWindow().getDecorView(), item[0]);
        Intent[] opened = new Intent[1];
        // Skips any other started intents until the redeem screen's appears.
        AppTestSupport.waitFor(() -> (opened[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && RedeemCoinActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        Intent redeem = opened[0];
        RedeemCoinActivity activity = Robolectric.buildActivity(RedeemCoinActivity.class, redeem).setup().get();
        View[] action = new View[1];
        // The primary action is shown only on the too-few-coins part, so the wait also confirms
        // that part was chosen.
        AppTestSupport.waitFor(() -> (action[0] = activity.findViewById(R.id.txt_primary_action)) != null && action[0].isShown());
        ScreenTexts.save(activity.getWindow().getDecorView(), "redeem_coin_zero_coin");
        ScreenTexts.tap(activity.getWindow().getDecorView(), action[0]);
        assertEquals(WalletActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty history offers its collect link, which opens the collect coin screen. */
    @Test
    public void anEmptyHistoryOpensCollectCoins() throws Exception {
        // A new account with no collections, so the history page is empty.
        AppTestSupport.signUp(server, "creator_2", "coin-pass", "empty@example.com");
        AppTestSupport.signIn(server, "creator_2", "coin-pass");
        RedeemCoinActivity activity = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View[] collect = new View[1];
        // The window is laid out on every poll, so the pager's history page has views to search.
        AppTestSupport.waitFor(() -> (collect[0] = ScreenTexts.shown(AppTestSupport.laidOut(activity.getWindow().getDecorView()), "Collect coin")) != null);
        ScreenTexts.save(activity.getWindow().getDecorView(), "redeem_coin_history_empty");
        ScreenTexts.tap(activity.getWindow().getDecorView(), collect[0]);
        // Tapping the collect link must start the collect coin screen.
        assertEquals(CollectCoinActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The redeem page's info item lists the coin settings' steps. */
    @Test
    public void theInfoPageListsTheCoinSteps() throws Exception {
        AppTestSupport.signUp(server, "creator_3", "coin-pass", "info@example.com");
        AppTestSupport.signIn(server, "creator_3", "coin-pass");
        RedeemCoinActivity redeem = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The toolbar's tooltip item starts the info screen, which is built from that started
        // intent.
        Shadows.shadowOf(redeem).clickMenuItem(R.id.menu_tooltip);
        RedeemCoinInfoActivity activity = Robolectric.buildActivity(RedeemCoinInfoActivity.class,
                Shadows.shadowOf(redeem).getNextStartedActivity()).setup().get();
        // the views left under a coin's views (10), as the coin settings give it
        AppTestSupport.waitFor(() -> ScreenTexts.of(activity.getWindow().getDecorView()).toString()
                .contains("Creator collect coin info collect coin remainder 10"));
        // Saves the info page's texts only after the expected step text has appeared.
        ScreenTexts.save(activity.getWindow().getDecorView(), "redeem_coin_info");
    }
}
