/*
 * Connects PostSourceModule.provideCloudUploadDataSource to Dagger's Factory interface, taking a
 * CloudUploadDataSource in and handing back an UploadDataSource.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a UploadDataSource from
 * PostSourceModule.provideCloudUploadDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudUploadDataSourceFactory implements Factory<UploadDataSource> {
    /**
     * The same module instance is reused for every get(); the factory keeps no other state.
     */
    private final PostSourceModule module;
    private final Provider<CloudUploadDataSource> cloudUploadDataSourceProvider;

    /**
     * Only stores the two references; nothing is checked or resolved until get() is called.
     */
    public ProvideCloudUploadDataSourceFactory(PostSourceModule module, Provider<CloudUploadDataSource> cloudUploadDataSourceProvider) {
        this.module = module;
        this.cloudUploadDataSourceProvider = cloudUploadDataSourceProvider;
    }

    public static ProvideCloudUploadDataSourceFactory create(PostSourceModule module, Provider<CloudUploadDataSource> cloudUploadDataSourceProvider) {
        return new ProvideCloudUploadDataSourceFactory(module, cloudUploadDataSourceProvider);
    }

    public static UploadDataSource provideCloudUploadDataSource(PostSourceModule module, CloudUploadDataSource cloudUploadDataSource) {
        // Rejects a null result with NullPointerException, so no null reaches consumers.
        return Preconditions.checkNotNullFromProvides(module.provideCloudUploadDataSource(cloudUploadDataSource));
    }

    @Override
    public UploadDataSource get() {
        // Resolves the provider first, then calls the module; if the provider throws, the module
        // is never called.
        return provideCloudUploadDataSource(module, cloudUploadDataSourceProvider.get());
    }
}
