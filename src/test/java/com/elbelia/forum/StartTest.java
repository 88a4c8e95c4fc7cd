package com.elbelia.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ApiConfig;

/**
 * The app's start as a user sees it, against the forum stand-in server on loopback: the launcher
 * (SplashActivity) loads settings and channels, then opens MainActivity with its tabs. Run alone
 * (README's start command), it prints what the main screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    private ForumServer server;
    private final List<Throwable> uncaught = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // An uncaught exception fails the test here rather than ending the VM through Crashlytics' handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            uncaught.add(e);
        });
        server = new ForumServer();
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        // WorkManager as the androidx.startup provider of the merged manifest initializes it on a device.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        // A non-LIVE environment, as the app's environment selection stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Session", Context.MODE_PRIVATE).edit()
                .putString("PREF_ELBELIA_ENVIRONMENT", "staging").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void splashOpensMainWithItsTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        assertEquals("[]", uncaught.toString());
        assertNotNull("the splash opens no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + main.getClass().getName());
        System.out.println("Texts: " + texts);
        saveScreenshot(root, new File("target/start.png"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
