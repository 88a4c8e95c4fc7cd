/*
 * Checks that the coin history's date range filter keeps only the collections made on the chosen
 * days. The test records one collection for today through the API, opens the redeem screen on its
 * history page, and applies two ranges, waiting after each for the collection to disappear or
 * reappear. `filter` performs one whole round trip: it clicks the history's button, builds
 * `DateFilterActivity` from the intent that click started, taps both days with `pickDay`,
 * confirms, and returns the result to the redeem screen. `pickDay` searches the dialog depth first
 * for a `GridView` whose items are UTC-midnight epoch millis. `history` reads the texts of the
 * resumed history fragment.
 */
package com.elbelia.forum.feature.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryFragment;

import forumserver.ForumServer;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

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
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.ScreenTexts;

/**
 * The creator coin history's date filter (the redeem screen's history page, its "Date filter"
 * button): the days picked in the range picker keep the collections made inside them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class DateFilterActivityTest {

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
    public void thePickedDaysKeepOnlyTheCollectionsMadeInsideThem() throws Exception {
        // `signIn` answers a map whose "token" entry authorises the direct API call below.
        String token = (String) AppTestSupport.signIn(server, "member", "member123").get("token");
        // member's coffee thread (1001): 85 views, 8 coins, collected today
        AppTestSupport.post(server, "v1/coins/collections?oauth_token=" + token, "thread_id", "1001");
        // The controller is only created here, so the profile can be fetched and kept before the
        // screen starts and reads it.
        ActivityController<RedeemCoinActivity> controller = Robolectric.buildActivity(RedeemCoinActivity.class,
                RedeemCoinActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).getAppComponent2().userRepositoryFacade()
                .getProfile().toList().toBlocking().single();
        // Runs the rest of the lifecycle after the profile is stored.
        RedeemCoinActivity redeem = controller.start().postCreate(null).resume().visible().get();
        ((androidx.viewpager.widget.ViewPager) redeem.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Before any filter, the history must already show the "+8" collection; otherwise the
        // empty result below would prove nothing.
        AppTestSupport.waitFor(() -> history(redeem).contains("+8"));

        // Today is taken in UTC because the picker's days are UTC midnights; a local date near
        // midnight could be a different day.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // the two days after today: the collection is outside, the history is empty
        filter(redeem, today.plusDays(1), today.plusDays(2), "date_filter");
        // The empty history's "Collect coin" text must show and "+8" must be gone, so the list
        // really reloaded for the range.
        AppTestSupport.waitFor(() -> history(redeem).contains("Collect coin") && !history(redeem).contains("+8"));
        // today and tomorrow: the collection is inside
        filter(redeem, today, today.plusDays(1), null);
        AppTestSupport.waitFor(() -> history(redeem).contains("+8"));
        ScreenTexts.save(redeem.getWindow().getDecorView(), "redeem_coin_history_filtered");
    }

    /** Opens the date filter from the history's button, picks the days in its picker and confirms them. */
    private static void filter(RedeemCoinActivity redeem, LocalDate start, LocalDate end, String screenshot) {
        // Forgets earlier started intents so the intent read next is the one this click starts.
        Shadows.shadowOf(redeem).clearNextStartedActivities();
        redeem.findViewById(R.id.fab).performClick();
        // The history's button starts the filter screen for a result.
        ShadowActivity.IntentForResult open = Shadows.shadowOf(redeem).getNextStartedActivityForResult();
        assertEquals(DateFilterActivity.class.getName(), open.intent.getComponent().getClassName());
        DateFilterActivity filter = Robolectric.buildActivity(DateFilterActivity.class, open.intent).setup().get();
        // The filter screen shows the range picker as a dialog fragment under this tag.
        DialogFragment picker = (DialogFragment) filter.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_DATE_RANGE");
        View dialog = picker.requireDialog().getWindow().getDecorView();
        // Runs pending main-looper work so the dialog's month grid holds its days before it is
        // searched.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first tap sets the range's start and the second its end, so the order of these calls
        // matters.
        assertTrue("the picker shows no " + start, pickDay(dialog, start));
        assertTrue("the picker shows no " + end, pickDay(dialog, end));
        if (screenshot != null) {
            ScreenTexts.save(dialog, screenshot);
        }
        // The confirm button comes from the Material library's ids, not the app's.
        dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The filter must return OK; a canceled result would leave the history unfiltered and the
        // waits would time out.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(filter).getResultCode());
        // Forwards the filter's result intent so the redeem screen reloads the history for the
        // chosen days.
        Shadows.shadowOf(redeem).receiveResult(open.intent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
    }

    /** Taps the day in the picker's month grid that holds it (the picker's days are UTC midnights); whether one did. */
    private static boolean pickDay(View view, LocalDate day) {
        if (view instanceof GridView) {
            ListAdapter adapter = ((GridView) view).getAdapter();
            // A boxed `Long`, so `equals` matches the adapter's `Long` items; for example,
            // 1970-01-02 gives 86400000. An item of any other type never matches.
            Long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (millis.equals(adapter.getItem(i))) {
                    GridView grid = (GridView) view;
                    // `getChildAt` counts only attached rows, so the adapter position is shifted
                    // by the first visible position to find the day's view.
                    return grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, adapter.getItemId(i));
                }
            }
        }
        // Depth-first recursion stops at the first subtree that tapped the day; a leaf or a grid
        // without the day yields false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pickDay(((ViewGroup) view).getChildAt(i), day)) {
                return true;
            }
        }
        return false;
    }

    /** What the history page (the pager's current one) shows. */
    private static List<String> history(RedeemCoinActivity redeem) {
        // Only a resumed history fragment with a view counts; its view is laid out before reading,
        // and an empty list keeps callers' waits polling.
        return redeem.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedeemCoinHistoryFragment && f.getView() != null && f.isResumed())
                .map(f -> ScreenTexts.of(AppTestSupport.laidOut(f.getView())))
                .findFirst().orElse(List.of());
    }
}
