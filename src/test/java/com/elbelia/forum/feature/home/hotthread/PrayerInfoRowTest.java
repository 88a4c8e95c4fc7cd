/*
 * Builds MainActivity against a local forum server and finds the prayer row, a PrayerInfoView, by
 * walking the view tree. One test compares the row with the schedule the server returns for city
 * 194. One opens the city sheet and presses its detect-location item until a location permission
 * is requested. One rebinds the row with hand-made data to check the countdown. The two static
 * helpers are package-visible: `find` scrolls list views back to the top while it searches, and
 * `click` searches Compose semantics nodes for a text and can run that node's click action.
 */
package com.elbelia.forum.feature.home.hotthread;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.ui.prayerinfo.view.PrayerInfoView;

import java.util.List;
import java.util.Map;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppTestSupport;
import unnamed.City;
import unnamed.PrayerInfoUIState;
import unnamed.PrayerTimeViewData;
import unnamed.LocationPermissionFragment;

/**
 * The home tab's hot threads open with the prayer row: the default city's schedule from the server;
 * its location link opens the city sheet, whose location detection asks for the location permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class PrayerInfoRowTest {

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
    public void homeFeedShowsTheCitysPrayerTimes() throws Exception {
        // The schedule is fetched straight from the server, so the test checks the screen against
        // the server's data instead of against fixed strings.
        Map<?, ?> schedule = (Map<?, ?>) AppTestSupport.get(server, "prayer-times?city_id=194").get("data");
        List<?> times = (List<?>) schedule.get("prayer_times");
        // Takes the "time" of the third entry (index 2) in the schedule's list.
        String dzuhur = (String) ((Map<?, ?>) times.get(2)).get("time");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrayerInfoView[] row = new PrayerInfoView[1];
        // The row appears only after the home feed has loaded, so the test polls. The array lets
        // the lambda return the row it found.
        AppTestSupport.waitFor(() -> (row[0] = find(main.getWindow().getDecorView())) != null);
        assertNotNull(row[0]);

        // The header click comes before the city name and the chosen time are checked on the row.
        row[0].findViewById(R.id.layout_header).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(row[0], "Kota Jakarta")
                && AppTestSupport.showsText(row[0], dzuhur));
        assertTrue(AppTestSupport.showsText(row[0], (String) schedule.get("location")));
    }

    @Test
    public void detectLocationAsksForTheLocationPermission() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrayerInfoView[] row = new PrayerInfoView[1];
        AppTestSupport.waitFor(() -> (row[0] = find(main.getWindow().getDecorView())) != null);
        row[0].findViewById(R.id.layout_header).performClick();
        row[0].findViewById(R.id.text_location).performClick();

        LocationPermissionFragment[] sheet = new LocationPermissionFragment[1];
        // Passing press as false only checks that "KOTA BANDUNG" is shown, which means the sheet's
        // city list has loaded before anything is pressed.
        AppTestSupport.waitFor(() -> (sheet[0] = (LocationPermissionFragment) main.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SELECT_CITY")) != null && sheet[0].getDialog() != null
                && click(sheet[0].getDialog().getWindow().getDecorView(), "KOTA BANDUNG", false));
        // Passing press as true runs the click action of the node showing "Detect location".
        assertTrue(click(sheet[0].getDialog().getWindow().getDecorView(), "Detect location", true));

        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        AppTestSupport.waitFor(() -> (request[0] = Shadows.shadowOf(main).getLastRequestedPermission()) != null);
        // Android's location permissions both end in "_LOCATION", so either the fine or the coarse
        // one satisfies the check.
        assertTrue(java.util.Arrays.stream(request[0].requestedPermissions).anyMatch(p -> p.endsWith("_LOCATION")));
    }

    /** A row bound again after its holder was recycled (PrayerInfoViewHolder.clear, then bind) counts down to the next prayer. */
    @Test
    public void aRowBoundAgainAfterItWasRecycledCountsDown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrayerInfoView[] row = new PrayerInfoView[1];
        AppTestSupport.waitFor(() -> (row[0] = find(main.getWindow().getDecorView())) != null);
        // The TextView is captured before unbinding, so the test watches the same view after it is
        // bound again.
        TextView next = row[0].findViewById(R.id.text_time_collapsed);
        row[0].unbind();
        // Epoch seconds for 10 hours minus 30 seconds from now. The remaining time is 9:59:30, so
        // the countdown text begins with "Isya (-09:59" whatever the seconds show.
        long inTenHours = System.currentTimeMillis() / 1000 + 10 * 3600 - 30;
        row[0].onBind(new PrayerInfoUIState("", "", new City("194", "KOTA JAKARTA"),
                List.of(new PrayerTimeViewData("Isya", "23:00", inTenHours, false))));
        AppTestSupport.waitFor(() -> next.getText().toString().startsWith("Isya (-09:59"));
    }

    /** Whether a Compose node under the view shows the text; with press, its click action runs. */
    static boolean click(View view, String text, boolean press) {
        // A Compose root is measured and laid out first so that its semantics tree reflects the
        // latest state before the texts are read.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // Only nodes that carry a Text property are checked. A substring match is enough,
                // and the first match ends the search.
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                    for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                        if (s.getText().contains(text)) {
                            if (press) {
                                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Recurses into every child view depth-first, so Compose content nested inside ordinary
        // views, such as a dialog's window, is reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text, press)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search of the view tree for the first PrayerInfoView; it returns null if none
     * exists.
     */
    static PrayerInfoView find(View view) {
        if (view instanceof PrayerInfoView) {
            return (PrayerInfoView) view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter) {
            // the row comes in front of the threads, so after them it sits above the list's top
            ((RecyclerView) view).scrollToPosition(0);
        }
        // Each child is searched after any scroll, so a list that was just scrolled to the top
        // exposes the row's view.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PrayerInfoView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
