/*
 * Opens the country picker through its intent factory against a test server and waits until its
 * recycler view lists Indonesia.
 */
package com.elbelia.android.countrylist;

import com.elbelia.android.R;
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

/** The country picker of the profile form, opened by its intent factory, lists the server's countries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CountryListActivityTest {

    /**
     * Started before and stopped after each test, so the picker always reads the server's seeded
     * country list.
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
    public void theCountriesOfTheServerAreListed() throws Exception {
        CountryListActivity activity = Robolectric.buildActivity(CountryListActivity.class,
                CountryListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The null check runs first because the recycler view may not exist on an early poll.
        // laidOut is applied so that showsText reads rows that have been bound.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.recycler_view) != null
                && AppTestSupport.showsText(AppTestSupport.laidOut(activity.findViewById(R.id.recycler_view)), "Indonesia"));
    }
}
