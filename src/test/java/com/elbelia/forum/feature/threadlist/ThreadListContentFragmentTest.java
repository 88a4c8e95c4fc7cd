package com.elbelia.forum.feature.threadlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.R;

import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

import forumserver.ForumServer;

import java.util.List;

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
import unnamed.ScreenTexts;

/**
 * The thread list of a forum (ThreadListContentFragment in MainActivity), opened as the app opens a
 * category that is no community (MainActivity's category intent): it shows the stand-in server's
 * threads of that forum; for a moderator its moderate item opens the moderator menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadListContentFragmentTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The list's first-launch showcase is taken as seen: its dialog (OnboardingCompleteDialog) has no
        // no-argument constructor, so a recreate of MainActivity while it shows cannot restore it.
        RuntimeEnvironment.getApplication().getSharedPreferences("kaskuspref", 0).edit()
                .putBoolean("PREF_SHOW_ONBOARDING_THREAD_LIST", true).commit();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void showsTheForumsThreads() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        List<String> texts = ScreenTexts.await(activity.getWindow().getDecorView(), "Which laptop");

        assertTrue(texts.toString(), texts.contains("Which laptop for programming under 10 million?"));
        assertTrue(texts.toString(), texts.contains("Guide: backing up your phone"));
        assertTrue(texts.toString(), texts.contains("Computers"));
        // another forum's threads stay out of this list
        assertFalse(texts.toString(), texts.contains("Road closures after the weekend floods"));
    }

    @Test
    public void aModeratorOpensTheModeratorMenu() throws Exception {
        AppTestSupport.signIn(server, "moderator", "moderator123");
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        ThreadListContentFragment list = (ThreadListContentFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ThreadListContentFragment).findFirst().get();
        AppTestSupport.waitFor(() -> {
            Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
            return menu != null && menu.findItem(R.id.menu_moderate) != null && menu.findItem(R.id.menu_moderate).isVisible();
        });

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_moderate);
        AppTestSupport.waitFor(() -> list.getChildFragmentManager()
                .findFragmentByTag("TAG_MODERATION_BOTTOM_SHEET") instanceof ModeratorMenuBottomSheet);
    }
}
