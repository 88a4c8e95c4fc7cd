package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elbelia.core.data.api.ChannelApi;
import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.enums.AppUpdate;
import com.elbelia.forum.model.Channel;
import com.google.gson.Gson;

import forumserver.ForumServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's cloud reads: the channels that SplashActivity loads before it opens the
 * main screen come from CloudChannelRepository, the update status and the bridged apps from
 * CloudSettingsRepository (the CLOUD store of NetworkMonitor), over the app's APIs built by
 * NetworkConfig and pointed at the forum stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDataTest {

    private final ForumServer server = new ForumServer();

    @After
    public void tearDown() {
        System.clearProperty(ApiConfig.API_ROOT_PROPERTY);
        server.stop();
    }

    @Test
    public void theChannelsTheUpdateStatusAndTheBridgedAppsComeFromTheServer() throws Exception {
        server.start(0);
        System.setProperty(ApiConfig.API_ROOT_PROPERTY, server.baseUrl());
        ServiceCreator client = client();

        Resource2<List<Channel>> channels = new CloudChannelRepository(client.create(ChannelApi.class)).getChannels();
        List<String> names = new ArrayList<>();
        for (Channel channel : ((Resource2.Success<List<Channel>>) channels).getData()) {
            names.add(channel.getName());
        }
        assertEquals("[News, Hobbies, Tech]", names.toString());

        CloudSettingsRepository settings = new CloudSettingsRepository(client.create(VersionService.class),
                client.create(FileApi.class), client.create(LapakApi.class), client.create(FjbLocationApi.class),
                client.create(SmileyCategoryApi.class), client.create(ThreadRepository.class),
                client.create(ContentApi.class), client.create(PunishmentService.class));
        // The app's user agent carries the latest version the server knows.
        assertEquals(AppUpdate.UP_TO_DATE, settings.observeSummary().toBlocking().single());
        List<AppBridging> apps = ((Resource2.Success<List<AppBridging>>) settings.observeEntries()).getData();
        assertEquals("market.community.example", apps.get(0).getDomain());
    }

    /** The API client as NetworkConfig builds it, for a visitor who is not signed in. */
    private static ServiceCreator client() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore session = new SubModule().createSettingsStore(app);
        NetworkConfig config = new NetworkConfig(app,
                new ApiConfig("consumer-key", "consumer-secret", "https://www.forum-app.example/api/"), "Forum Android App 4.61.2");
        NetworkClient user = new PreferencesAppSettings(app);
        user.setSelectedLanguage("en");
        return config.newApiClient(config.createOAuthConsumer(session), new Gson(),
                new CacheConfig(new File(app.getCacheDir(), "network_cache"), 1024 * 1024), config.createCookieInterceptor(session),
                config.createHeaderInterceptor(user), config.buildCertificatePinner(new GeneralPreferences(app)));
    }
}
