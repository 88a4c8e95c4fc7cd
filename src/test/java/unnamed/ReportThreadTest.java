/*
 * Sends two thread reports through the real presenter chain to a local forum server and records
 * what the view is told. The session store and API client are built as the app builds them. An
 * account is created and signed in, and a thread is posted to obtain a valid id. A direct executor
 * and the trampoline scheduler make both reports finish before the assertions. As a result, the
 * first recorded entry belongs to the real thread and the second to the unknown one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elbelia.core.data.api.ForumThreadApi;
import com.elbelia.forum.feature.report.ReportPresenter;
import com.google.gson.Gson;

import forumserver.ForumServer;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reporting a thread: ReportPresenter sends the report through its use case, the
 * ReportSubmitter, CloudReportRepository and ReportApiService to the app's ReportApi, built by
 * NetworkConfig and pointed at the forum stand-in server; the view hears that it was sent, or the
 * server's message when the server refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportThreadTest {

    /**
     * A new server for each test instance, started on port 0 inside the test.
     */
    private final ForumServer server = new ForumServer();

    @After
    public void tearDown() {
        // Clearing the property keeps later tests from using this server's URL once it has
        // stopped.
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void aReportOfAThreadIsSentAndAReportOfAnUnknownThreadShowsTheServersMessage() throws Exception {
        server.start(0);
        // Set before any client is built, so the clients built below target the local server.
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        SettingsStore session = new SubModule().createSettingsStore(RuntimeEnvironment.getApplication());
        // This first client has no token yet and is used only to sign up and log in.
        ServiceCreator anonymous = client(session);
        anonymous.create(UserSignUpApi.class).signUpUser("alice_1", "secret-pass", "alice@example.com").toBlocking().single();
        LoginResponse login = anonymous.create(AuthApi.class).login("alice_1", "secret-pass", "device-1").toBlocking().single();
        // The token pair goes into the session before the second client is built, because that
        // client's OAuth consumer signs with the session.
        session.setToken(login.getToken());
        session.setTokenSecret(login.getTokenSecret());
        ServiceCreator client = client(session);
        String threadId = client.create(ForumThreadApi.class)
                .createThread("12", "Which laptop for coding?", "Looking for advice on a light laptop.", null, null, null)
                .blockingFirst().getThreadId();

        ReportPresenter presenter = new ReportPresenter(new ReportRepository(
                new ReportSubmitter(new CloudReportRepository(new ReportApiService(client.create(ReportApi.class)))),
                new NewSchedulerComposer(Runnable::run, Schedulers::trampoline)));
        // View callbacks are collected in order: "sent" on success, the message text on error. The
        // loading callbacks are ignored.
        List<String> heard = new ArrayList<>();
        presenter.setView(new ReportPresenter.ReportView() {
            @Override public void onReportSent() { heard.add("sent"); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showError(String message) { heard.add(message); }
        });

        // The call adapter and the schedulers given run each report to its end before submitReport returns.
        presenter.submitReport(threadId, "insult", "The title insults a member", ReportType.THREAD, "12");
        // The server does not know this id, so its refusal message must reach showError.
        presenter.submitReport("no-such-thread", "insult", "The title insults a member", ReportType.THREAD, "12");
        assertEquals("sent", heard.get(0));
        // The message also serves as the assertion's failure text, so an unexpected message is
        // printed when the test fails.
        assertTrue(heard.get(1), heard.get(1).contains("Thread not found"));
    }

    /** The API client as NetworkConfig builds it, signing with the session's token pair. */
    private static ServiceCreator client(SettingsStore session) {
        // Fixed consumer key pair and root URL, a network cache of 1024 * 1024 in the app's cache
        // directory, and the language set to "en" before the header interceptor is built.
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
