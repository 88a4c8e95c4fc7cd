package unnamed;

import android.app.Application;
import android.content.ComponentName;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import forumserver.ForumServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's own Application (ElbeliaForumApplication, named by the screen tests' @Config) pointed at
 * the forum stand-in server, in a non-LIVE environment (staging), as the start command runs it.
 * Robolectric binds a service by handing the client a null binder; Firebase Sessions' lifecycle
 * service, which has no process here, is declared unbindable so that its client does not message it.
 * WorkManager, which the app's startup provider sets up on a device, is set up for each test's
 * Application (the SSE notification worker of a signed-in session schedules through it).
 */
public final class AppUnderTest {
    private final ForumServer server = new ForumServer();

    public ForumServer start() throws Exception {
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Session", 0).edit().putString("PREF_ELBELIA_ENVIRONMENT", "staging").commit();
        Shadows.shadowOf(app).declareComponentUnbindable(
                new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"));
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        return server;
    }

    public void stop() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }
}
