package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import forumserver.ForumServer;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up for screens that run in the app's own Application (@Config(application =
 * ElbeliaForumApplication.class)): the app is pointed at a started forum stand-in server in a
 * non-LIVE environment, and a user signed up and logged in through the app's API, whose token pair
 * the session keeps, as after a login.
 */
public final class SignedInForum {

    private SignedInForum() {
    }

    /** Signs up and logs in username (password "secret-pass"); returns the session store. */
    public static SettingsStore signIn(ForumServer server, String username) throws Exception {
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // A non-LIVE environment: the app reads no credentials from its splash image.
        app.getSharedPreferences("Session", Context.MODE_PRIVATE).edit()
                .putString("PREF_ELBELIA_ENVIRONMENT", "staging").commit();
        // Robolectric runs no library initializers: WorkManager (the notification stream's
        // scheduler) is initialized here as its startup provider would.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        SettingsStore session = new SubModule().createSettingsStore(app);
        ServiceCreator anonymous = client(session);
        anonymous.create(UserSignUpApi.class).signUpUser(username, "secret-pass", username + "@example.com").toBlocking().single();
        LoginResponse login = anonymous.create(AuthApi.class).login(username, "secret-pass", "device-1").toBlocking().single();
        session.setToken(login.getToken());
        session.setTokenSecret(login.getTokenSecret());
        return session;
    }

    /** The API client as NetworkConfig builds it, signing with the session's token pair. */
    public static ServiceCreator client(SettingsStore session) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkConfig config = new NetworkConfig(app,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"), "Forum Android App 4.61.2");
        NetworkClient user = new PreferencesAppSettings(app);
        user.setSelectedLanguage("en");
        return config.newApiClient(config.createOAuthConsumer(session), new Gson(),
                new CacheConfig(new File(app.getCacheDir(), "network_cache"), 1024 * 1024), config.createCookieInterceptor(session),
                config.createHeaderInterceptor(user), config.buildCertificatePinner(new GeneralPreferences(app)));
    }
}
