package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudStore from fresh values of its providers, and
 * nothing is cached here.
 */
public final class UploadDataRepositoryFactory implements Factory<CloudStore> {
    private final Provider<UploadDataSource> uploadDataSourceProvider;

    public UploadDataRepositoryFactory(Provider<UploadDataSource> uploadDataSourceProvider) {
        this.uploadDataSourceProvider = uploadDataSourceProvider;
    }

    public static UploadDataRepositoryFactory create(Provider<UploadDataSource> uploadDataSourceProvider) {
        return new UploadDataRepositoryFactory(uploadDataSourceProvider);
    }

    public static CloudStore newInstance(UploadDataSource uploadDataSource) {
        return new CloudStore(uploadDataSource);
    }

    @Override
    public CloudStore get() {
        return newInstance(uploadDataSourceProvider.get());
    }
}
