package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.SplashActivity;

import java.util.List;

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
        WorkManager work = WorkManager.getInstance(app());
        String tag = FetchAllCommunityWorker.class.getName();
        waitFor(() -> {
            try {
                List<WorkInfo> runs = work.getWorkInfosByTag(tag).get();
                return !runs.isEmpty() && runs.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag(tag).get().get(0).getState());
        assertEquals(CommunityLandingActivity.class.getName(),
                MainActivity.createCategoryIntent(app(), "27").getComponent().getClassName());
        // a community of another channel stays a thread list
        assertEquals(MainActivity.class.getName(),
                MainActivity.createCategoryIntent(app(), "12").getComponent().getClassName());
    }
}
