package com.elbelia.forum;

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

import unnamed.AppTestSupport;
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
        server = AppTestSupport.startServer();
        // Android starts the manifest's content providers before the app; Robolectric does not.
        // Facebook Login's provider initializes its SDK from the manifest's app id and client token.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.elbelia.android.FacebookInitProvider");
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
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
        try {
            AppTestSupport.waitFor(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
