/*
 * Declares the application-wide objects, such as the repository, preferences, storage, network
 * client, scheduling helpers, Context and Gson, that callers obtain through one getter each; the
 * interface carries the javax.inject Singleton scope.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent {
    ForumRepository getForumRepository();

    Preferences getPreferences();

    AppInfo getAppInfo();

    PaaProvider getPaaProvider();

    Context getContext();

    SettingsStore getSettingsStore();

    NewSchedulerComposer getNewSchedulerComposer();

    StateHolder getStateHolder();

    NetworkClient getNetworkClient();

    Proxifier getProxifier();

    UserStorage getUserStorage();

    GeneralStorage getGeneralStorage();

    ObservableTransformerProvider getObservableTransformerProvider();

    CacheManager getCacheStore();

    ClientInfo getClientInfo();

    Gson getGson();
}
