package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The splash queues FetchAllCommunityWorker, which keeps the ids of the server's communities of the
 * communities channel (CommunityFilter): a category of those then opens the community landing.
 */
public class FetchAllCommunityWorkerTest extends ForumAppTest {

    @Test
    public void theSplashFetchesTheCommunitiesThatOpenTheirLanding() throws Exception {
        server.addCommunity("27", "Cooking Corner", "12");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> CommunityLandingActivity.class.getName().equals(
                MainActivity.createCategoryIntent(app(), "27").getComponent().getClassName()));
        // a community of another channel stays a thread list
        assertEquals(MainActivity.class.getName(),
                MainActivity.createCategoryIntent(app(), "12").getComponent().getClassName());
    }
}
