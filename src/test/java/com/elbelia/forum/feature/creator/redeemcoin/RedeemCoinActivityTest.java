package com.elbelia.forum.feature.creator.redeemcoin;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/** Redeeming coins, opened as the collect coin screen's redeem button opens it. */
@RunWith(RobolectricTestRunner.class)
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
        server.giveCoins("creator_1", 12);
        server.verifyIdCard("creator_1", "3171000000000001");
        ActivityController<RedeemCoinActivity> controller = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        // the profile as the app keeps it once fetched (the redeem page reads the kept one)
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        RedeemCoinActivity activity = controller.start().postCreate(null).resume().visible().get();
        AutoCompleteTextView[] amounts = new AutoCompleteTextView[1];
        AppTestSupport.waitFor(() -> (amounts[0] = activity.findViewById(R.id.actv_redeem_option)) != null
                && amounts[0].getAdapter() != null && amounts[0].getAdapter().getCount() == 3);
        // tap the first amount on offer (5 coins, worth 5.000) in the laid-out drop-down
        amounts[0].showDropDown();
        ShadowLooper.idleMainLooper();
        ((ListPopupWindow) ReflectionHelpers.getField(amounts[0], "mPopup")).performItemClick(0);
        activity.findViewById(R.id.btn_redeem).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the page loads the summary again: 7 coins left (the count's own text, not a date that holds a 7)
        AppTestSupport.waitFor(() -> ScreenTexts.of(activity.findViewById(R.id.partial_total_coin)).contains("7"));
        Map<?, ?> wallet = AppTestSupport.get(server, "v1/user/wallet/summary?oauth_token=" + token);
        assertEquals(5000, ((Number) wallet.get("balance")).intValue());
    }

    /** The history tab lists the coins the user collected from a thread's views (8 coins). */
    @Test
    public void theHistoryTabListsTheCollectedCoins() throws Exception {
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        // member's coffee thread (1001): 85 views, 8 coins
        AppTestSupport.post(server, "v1/coins/collections?oauth_token=" + token, "thread_id", "1001");
        ActivityController<RedeemCoinActivity> controller = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        RedeemCoinActivity activity = controller.start().postCreate(null).resume().visible().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RedeemCoinHistoryFragment && f.getView() != null
                        && ScreenTexts.of(AppTestSupport.laidOut(f.getView())).contains("+8")));
    }
}
