package com.elbelia.forum;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.internal.FacebookInitProvider;

import forumserver.ForumServer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiConfig;
import unnamed.AuthUseCase;
import unnamed.CoreComponent;

/**
 * The app's screens under its own Application, in a non-LIVE environment (staging), pointed at the
 * forum stand-in server; the app sets itself up when its first screen is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public abstract class ForumAppTest {
    protected ForumServer server;

    @Before
    public void startServer() throws Exception {
        server = new ForumServer();
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("Session", Context.MODE_PRIVATE)
                .edit().putString("PREF_ELBELIA_ENVIRONMENT", "staging").commit();
        // Android starts the manifest's content providers before the app; Robolectric does not.
        // Facebook Login's provider initializes its SDK from the manifest's app id and client token.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.elbelia.android.FacebookInitProvider");
        // androidx.startup's provider initializes WorkManager with the default configuration (once:
        // it stays across the tests of one run).
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    protected static ElbeliaForumApplication app() {
        return (ElbeliaForumApplication) RuntimeEnvironment.getApplication();
    }

    protected static CoreComponent core() {
        return app().getInjectionComponent();
    }

    /** Signs in as the login screen does (AuthUseCase); the app must be set up (a screen open). */
    protected static void signIn(String username, String password) {
        CoreComponent c = core();
        AtomicBoolean done = new AtomicBoolean();
        new AuthUseCase(c.authRepository(), c.settingsStore(), c.oAuthConsumer(), c.networkClient(), c.schedulerComposer())
                .login(username, password, "test-device")
                .subscribe(response -> { }, error -> { throw new AssertionError(error); }, () -> done.set(true));
        waitFor(done::get);
    }

    /** Runs the main looper until the condition holds (requests run on background threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
