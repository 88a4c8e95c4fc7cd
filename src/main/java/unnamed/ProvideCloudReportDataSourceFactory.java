/*
 * Exposes PostSourceModule.provideCloudReportDataSource as a Factory of UserSearchApi, built from
 * a UserSearchRepository. get() fetches the repository from its provider, and the static helper
 * calls the module and null-checks the returned UserSearchApi. Nothing is cached, so the module
 * runs on each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a UserSearchApi from PostSourceModule.provideCloudReportDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudReportDataSourceFactory implements Factory<UserSearchApi> {
    private final PostSourceModule module;
    private final Provider<UserSearchRepository> userSearchRepositoryProvider;

    public ProvideCloudReportDataSourceFactory(PostSourceModule module, Provider<UserSearchRepository> userSearchRepositoryProvider) {
        this.module = module;
        this.userSearchRepositoryProvider = userSearchRepositoryProvider;
    }

    public static ProvideCloudReportDataSourceFactory create(PostSourceModule module, Provider<UserSearchRepository> userSearchRepositoryProvider) {
        return new ProvideCloudReportDataSourceFactory(module, userSearchRepositoryProvider);
    }

    public static UserSearchApi provideCloudReportDataSource(PostSourceModule module, UserSearchRepository userSearchRepository) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException rather
        // than inject null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudReportDataSource(userSearchRepository));
    }

    @Override
    public UserSearchApi get() {
        // The UserSearchRepository is resolved through the provider only when a UserSearchApi is
        // requested.
        return provideCloudReportDataSource(module, userSearchRepositoryProvider.get());
    }
}
