/*
 * Robolectric test that starts a forum server before each test and stops it after. It opens the
 * main screen on community "12" and waits until the header text reads "Computers". It clicks the
 * header and checks that the started intent targets CommunityRulesActivity. It then builds that
 * activity from the same intent and polls its window for two numbered rule lines and the word
 * "moderator".
 */
package com.elbelia.forum.feature.community.rule.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;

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

/**
 * A tap on the community's name in the thread list's header (MainActivity.openCommunityInfo) opens
 * the community's rules, which show the stand-in server's rules numbered, and who set them last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CommunityRulesActivityTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test, and tearDown stops it.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void theHeadersCommunityNameOpensItsRules() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createCategoryIntent(RuntimeEnvironment.getApplication(), "12")).setup().get();
        // A one-element array lets the polling lambda hand the found view back out, because a
        // lambda can only capture effectively final locals.
        TextView[] header = new TextView[1];
        // The header is filled only after the community loads, so the test polls until the view
        // exists and shows the name, instead of checking once.
        AppTestSupport.waitFor(() -> {
            header[0] = main.findViewById(R.id.txt_header);
            return header[0] != null && header[0].getText().toString().equals("Computers");
        });
        header[0].performClick();

        // This only reads the recorded launch. The rules activity is not created until
        // buildActivity is called with the intent.
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityRulesActivity.class.getName(), started.getComponent().getClassName());
        Activity rules = Robolectric.buildActivity(CommunityRulesActivity.class, started).setup().get();
        // Each expected text is awaited in turn, because the rules arrive after setup and a single
        // check right after it could miss them.
        for (String text : new String[] {"1. Ask one question a thread.", "2. Say which model you mean.", "moderator"}) {
            AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(rules.getWindow().getDecorView()), text));
        }
    }
}
