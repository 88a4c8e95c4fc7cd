package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DiskThreadDataSource on every get(), and nothing is cached.
 */
public final class SettingsRepositoryFactory implements Factory<DiskThreadDataSource> {
    private final Provider<Gson> gson;
    private final Provider<ThreadCacheKeys> apiService;
    private final Provider<Logger> localStore;
    private final Provider<Preferences> sessionManager;

    public SettingsRepositoryFactory(Provider<Gson> gson2, Provider<ThreadCacheKeys> apiService2, Provider<Logger> localStore2, Provider<Preferences> sessionManager2) {
        this.gson = gson2;
        this.apiService = apiService2;
        this.localStore = localStore2;
        this.sessionManager = sessionManager2;
    }

    public static SettingsRepositoryFactory create(Provider<Gson> gson2, Provider<ThreadCacheKeys> apiService2, Provider<Logger> localStore2, Provider<Preferences> sessionManager2) {
        return new SettingsRepositoryFactory(gson2, apiService2, localStore2, sessionManager2);
    }

    public static DiskThreadDataSource provideRepository(Gson gson2, ThreadCacheKeys apiService2, Logger localStore2, Preferences sessionManager2) {
        // Constructs directly rather than through a module. Argument order must match the
        // DiskThreadDataSource constructor.
        return new DiskThreadDataSource(gson2, apiService2, localStore2, sessionManager2);
    }

    @Override
    public DiskThreadDataSource get() {
        return provideRepository(this.gson.get(), this.apiService.get(), this.localStore.get(), this.sessionManager.get());
    }
}
