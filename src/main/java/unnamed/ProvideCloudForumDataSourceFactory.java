/*
 * Bridges PostSourceModule.provideCloudForumDataSource into a Factory of GeneralDataStore, built
 * from a CloudSettingsRepository. get() fetches the repository from its provider, and the static
 * helper invokes the module and null-checks the result. No result is cached, so each get() calls
 * the module once more.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GeneralDataStore from
 * PostSourceModule.provideCloudForumDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudForumDataSourceFactory implements Factory<GeneralDataStore> {
    private final PostSourceModule module;
    private final Provider<CloudSettingsRepository> cloudSettingsRepositoryProvider;

    public ProvideCloudForumDataSourceFactory(PostSourceModule module, Provider<CloudSettingsRepository> cloudSettingsRepositoryProvider) {
        this.module = module;
        this.cloudSettingsRepositoryProvider = cloudSettingsRepositoryProvider;
    }

    public static ProvideCloudForumDataSourceFactory create(PostSourceModule module, Provider<CloudSettingsRepository> cloudSettingsRepositoryProvider) {
        return new ProvideCloudForumDataSourceFactory(module, cloudSettingsRepositoryProvider);
    }

    public static GeneralDataStore provideCloudForumDataSource(PostSourceModule module, CloudSettingsRepository cloudSettingsRepository) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException
        // instead of an injected null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudForumDataSource(cloudSettingsRepository));
    }

    @Override
    public GeneralDataStore get() {
        // The CloudSettingsRepository is resolved through the provider only when a
        // GeneralDataStore is requested.
        return provideCloudForumDataSource(module, cloudSettingsRepositoryProvider.get());
    }
}
