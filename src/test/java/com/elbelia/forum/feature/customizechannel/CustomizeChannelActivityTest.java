package com.elbelia.forum.feature.customizechannel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.model.Channel;

import forumserver.ForumServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppTestSupport;

/** The drawer's customize entry (MainActivity.openChannel) opens the channel settings; hiding a channel and saving keeps it hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class CustomizeChannelActivityTest {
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
    public void hidingAChannelAndSavingKeepsItHidden() throws Exception {
        AppTestSupport.signUp(server, "chooser", "secret123", "chooser@example.com");
        AppTestSupport.signIn(server, "chooser", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openChannel(new Channel("", main.getString(R.string.button_customize), "", "", "", "", true));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CustomizeChannelActivity.class.getName(), started.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(CustomizeChannelActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(root), "Tech"));
        View techRow = (View) findText(root, "Tech").getParent();
        techRow.findViewById(R.id.img_minus).performClick();
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.button_save).isShown());
        screen.findViewById(R.id.button_save).performClick();
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(List.of("3"), server.hiddenChannels("chooser"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
