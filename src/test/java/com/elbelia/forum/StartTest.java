package com.elbelia.forum;

import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppTestSupport;

/**
 * The start (README's start command): the app's Application, SplashActivity and then the
 * MainActivity that it opens, against the forum stand-in server (AppTestSupport: a non-LIVE
 * environment, as the code allows; the LIVE one reads its credentials from the splash image). Prints the activity and its
 * visible texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ElbeliaForumApplication.class, qualifiers = "w411dp-h891dp")
public class StartTest {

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
    public void splashOpensMainWithItsTabsAndTheServersHotThreads() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = org.robolectric.Shadows.shadowOf(splash.get()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // the requests run on background threads: the main looper's clock moves on so that their
        // results, and the frames that lay them out, are handled
        for (int i = 0; i < 40; i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = main.get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("StartTest: " + main.get().getClass().getName() + " shows " + texts);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the stand-in server's hottest thread (most replies) heads the Home tab's hot threads
        assertTrue(texts.toString(), texts.contains("What are you drinking this morning?"));
        for (int tab : new int[]{R.id.btn_bottom_home, R.id.btn_bottom_explore, R.id.btn_bottom_notifications,
                R.id.btn_bottom_profile_picture}) {
            assertTrue(root.getResources().getResourceEntryName(tab), root.findViewById(tab).isShown());
        }
    }

    private static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
