/*
 * Sets up the rewards through the server's HTTP endpoints before any screen opens. It signs up a
 * visitor, logs the officer account in for a token, posts three check-ins for event e2, then signs
 * in as the visitor. It then walks the screens in order, building each activity from the intent
 * the one before it started. The path runs through the rewards list of events, the event's reward
 * summary in the same activity, a reward's detail dialog, LotteryListActivity and its search, and
 * the QR code screen from the summary's menu.
 */
package com.elbelia.forum.feature.event.rewardsummary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.event.lotterylist.LotteryListActivity;
import com.elbelia.forum.feature.event.list.EventListActivity;
import com.elbelia.forum.feature.qrcode.generator.MyQrCodeActivity;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;
import unnamed.RewardDetailDialog;

/**
 * An event's rewards (RewardSummaryFragment, opened from the events the user was rewarded at, the hub's
 * Rewards list): a visitor whom a booth officer checked in at three booths of an event finds the event
 * in the list and sees those booths and the lottery total; a reward opens its detail, the
 * total opens the lottery numbers (LotteryListActivity), whose search keeps the numbers that start
 * with the typed digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class RewardSummaryFragmentTest {
    /**
     * Started in setUp and stopped in tearDown around each test.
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
    public void aVisitorSeesTheRewardsAndLotteryNumbersOfAnEvent() throws Exception {
        // The sign-up reply's userid becomes the attendant_id of each check-in.
        String visitorId = (String) AppTestSupport.signUp(server, "visitor_r", "secret-pass", "visitor_r@example.com").get("userid");
        // The token from v1/authentication makes each scan come from the member account.
        String officer = (String) AppTestSupport.post(server, "v1/authentication", "user", "member", "pass", "member123",
                "device_id", "officer-device").get("token");
        // Three check-ins at b1, b2 and b4 of event e2 lead to three rows in the summary.
        for (String booth : new String[] {"b1", "b2", "b4"}) {
            AppTestSupport.post(server, "v1/events/scans", "oauth_token", officer, "attendant_id", visitorId,
                    "event_id", "e2", "booth_id", booth);
        }
        AppTestSupport.signIn(server, "visitor_r", "secret-pass");

        FragmentActivity activity = Robolectric.buildActivity(EventListActivity.class,
                EventListActivity.createRewardsIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView events = activity.findViewById(R.id.recycler_view);
        // The visitor was checked in at one event only, so the rewards list must hold exactly one.
        AppTestSupport.waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 1);
        ((RecyclerView) AppTestSupport.laidOut(events)).getChildAt(0).performClick();
        // The one-element array carries the found list out of the lambda.
        RecyclerView[] list = new RecyclerView[1];
        // The summary opens inside this same activity, so the test polls until its list exists and
        // holds the three rewards.
        AppTestSupport.waitFor(() -> (list[0] = activity.findViewById(R.id.rv_reward_summary)) != null
                && list[0].getAdapter().getItemCount() == 3);
        // Three check-ins give a lottery total of 2, and the lottery list below holds two numbers.
        assertEquals("2", ((TextView) activity.findViewById(R.id.total_reward_value)).getText().toString());

        // the Registration booth's lottery number opens the reward's detail
        ViewGroup rewards = AppTestSupport.laidOut(list[0]).findViewById(R.id.container_reward);
        // Clicking the first reward in the first laid-out row must open the detail dialog under
        // REWARD_DIALOG_TAG.
        rewards.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("REWARD_DIALOG_TAG") instanceof RewardDetailDialog);

        // Clicking the total starts LotteryListActivity, which is built from that intent.
        activity.findViewById(R.id.total_reward_container).performClick();
        Intent lotteries = Shadows.shadowOf(activity).getNextStartedActivity();
        LotteryListActivity lottery = Robolectric.buildActivity(LotteryListActivity.class, lotteries).setup().get();
        RecyclerView numbers = lottery.findViewById(R.id.rv_lottery);
        // The unfiltered list holds the two lottery numbers behind the total.
        AppTestSupport.waitFor(() -> numbers.getAdapter().getItemCount() == 2);
        ((EditText) lottery.findViewById(R.id.search_input)).setText("100002");
        // The full number 100002 keeps only the one number that starts with it.
        AppTestSupport.waitFor(() -> numbers.getAdapter().getItemCount() == 1);
        assertEquals("100002", ((TextView) AppTestSupport.laidOut(numbers).findViewById(R.id.txt_lottery_number)).getText().toString());
        ((EditText) lottery.findViewById(R.id.search_input)).setText("9");
        // No number starts with 9, so the list empties and the empty state view is shown.
        AppTestSupport.waitFor(() -> numbers.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.empty_state_view).getVisibility());

        // the summary's QR item opens the visitor's code
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_qr_code);
        // The menu click started MyQrCodeActivity, which is built here from that intent.
        MyQrCodeActivity code = Robolectric.buildActivity(MyQrCodeActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // The code image counts as made once its ImageView has a drawable.
        AppTestSupport.waitFor(() -> ((ImageView) code.findViewById(R.id.img_qr_code)).getDrawable() != null);
    }
}
