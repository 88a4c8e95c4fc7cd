package unnamed;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The app-level graph that DaggerAppComponentApi builds; each getter hands out the one shared instance of
 * its binding.
 */
public interface AppComponentApi {
    AppInfo getAppInfo();

    StateHolder getStateHolder();

    UserStorage getUserStorage();

    PostExecutionThread getAsyncRunner();

    Context getContext();

    NewSchedulerComposer getNewSchedulerComposer();

    SettingsStore getSettingsStore();

    ObservableTransformerProvider getObservableTransformerProvider();

    ClientInfo getUiExecutor();

    ForumRepository getForumRepository();

    Preferences getPreferences();

    Proxifier getProxifier();

    GeneralStorage getAsyncStorage();

    NetworkClient getNetworkClient();

    CacheManager getCacheStore();

    Gson getGson();
}
