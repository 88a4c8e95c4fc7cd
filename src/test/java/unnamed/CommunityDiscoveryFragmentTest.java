package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.forum.ElbeliaForumApplication;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The community discovery (CommunityDiscoveryFragment; nothing in the app opens it yet, so a bare
 * activity hosts it) shows the server's popular communities and its categories, and a category
 * opens the community index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityDiscoveryFragmentTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    private FragmentActivity host(CommunityDiscoveryFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void showsPopularCommunitiesAndACategoryOpensTheIndex() throws Exception {
        CommunityDiscoveryFragment fragment = new CommunityDiscoveryFragment();
        FragmentActivity activity = host(fragment);
        for (String text : new String[] {"Photography Club", "All categories"}) {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.laidOut(activity.getWindow().getDecorView());
                return AppTestSupport.composeShowsText(activity, text);
            });
        }
        fragment.viewModel.onEvent(new CommunityDiscoveryUiEvent.Action(new CommunityDiscoveryAction.CategoryClick("-1")));
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> (started[0] = Shadows.shadowOf(activity).peekNextStartedActivity()) != null);
        assertEquals(CommunityIndexActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
