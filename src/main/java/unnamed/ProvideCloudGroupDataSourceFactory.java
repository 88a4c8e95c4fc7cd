/*
 * Turns PostSourceModule.provideCloudGroupDataSource into a Factory of FeedbackRepository that
 * takes a GptRepositoryImpl. get() reads the GptRepositoryImpl from its provider, and the static
 * helper calls the module and null-checks the result. The factory caches nothing, so the module
 * runs on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FeedbackRepository from
 * PostSourceModule.provideCloudGroupDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudGroupDataSourceFactory implements Factory<FeedbackRepository> {
    private final PostSourceModule module;
    private final Provider<GptRepositoryImpl> cloudGroupDataSourceProvider;

    public ProvideCloudGroupDataSourceFactory(PostSourceModule module, Provider<GptRepositoryImpl> cloudGroupDataSourceProvider) {
        this.module = module;
        this.cloudGroupDataSourceProvider = cloudGroupDataSourceProvider;
    }

    public static ProvideCloudGroupDataSourceFactory create(PostSourceModule module, Provider<GptRepositoryImpl> cloudGroupDataSourceProvider) {
        return new ProvideCloudGroupDataSourceFactory(module, cloudGroupDataSourceProvider);
    }

    public static FeedbackRepository provideCloudGroupDataSource(PostSourceModule module, GptRepositoryImpl cloudGroupDataSource) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudGroupDataSource(cloudGroupDataSource));
    }

    @Override
    public FeedbackRepository get() {
        // The GptRepositoryImpl is fetched from the provider each time a FeedbackRepository is
        // requested.
        return provideCloudGroupDataSource(module, cloudGroupDataSourceProvider.get());
    }
}
