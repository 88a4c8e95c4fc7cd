/*
 * Builds a DiskThreadDataSource for the dependency graph from a Gson instance, cache keys, a
 * logger and preferences. get resolves all four providers on every call and hands the values to
 * provideRepository. That method calls the constructor directly, so each get returns a new data
 * source.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<DiskThreadDataSource> {
    private final Provider<Gson> gson;
    private final Provider<ThreadCacheKeys> apiService;
    private final Provider<Logger> localStore;
    private final Provider<Preferences> sessionManager;

    public SettingsRepositoryFactory(Provider<Gson> gson, Provider<ThreadCacheKeys> apiService, Provider<Logger> localStore, Provider<Preferences> sessionManager) {
        this.gson = gson;
        this.apiService = apiService;
        this.localStore = localStore;
        this.sessionManager = sessionManager;
    }

    public static SettingsRepositoryFactory create(Provider<Gson> gson, Provider<ThreadCacheKeys> apiService, Provider<Logger> localStore, Provider<Preferences> sessionManager) {
        return new SettingsRepositoryFactory(gson, apiService, localStore, sessionManager);
    }

    public static DiskThreadDataSource provideRepository(Gson gson, ThreadCacheKeys apiService, Logger localStore, Preferences sessionManager) {
        // No null check is needed because a constructor call cannot yield null.
        return new DiskThreadDataSource(gson, apiService, localStore, sessionManager);
    }

    @Override
    public DiskThreadDataSource get() {
        return provideRepository(this.gson.get(), this.apiService.get(), this.localStore.get(), this.sessionManager.get());
    }
}
