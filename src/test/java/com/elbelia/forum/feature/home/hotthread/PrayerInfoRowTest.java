package com.elbelia.forum.feature.home.hotthread;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/** The home tab's hot threads open with the prayer row: the default city's schedule from the server. */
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
        Map<?, ?> schedule = (Map<?, ?>) AppTestSupport.get(server, "prayer-times?city_id=194").get("data");
        List<?> times = (List<?>) schedule.get("prayer_times");
        String dzuhur = (String) ((Map<?, ?>) times.get(2)).get("time");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrayerInfoView[] row = new PrayerInfoView[1];
        AppTestSupport.waitFor(() -> (row[0] = find(main.getWindow().getDecorView())) != null);
        assertNotNull(row[0]);

        row[0].findViewById(R.id.layout_header).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(row[0], "Kota Jakarta")
                && AppTestSupport.showsText(row[0], dzuhur));
        assertTrue(AppTestSupport.showsText(row[0], (String) schedule.get("location")));
    }

    static PrayerInfoView find(View view) {
        if (view instanceof PrayerInfoView) {
            return (PrayerInfoView) view;
        }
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
