package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudUploadDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudUploadDataSourceFactory implements Factory<CloudUploadDataSource> {
    private final Provider<UploadApi> uploadApiProvider;

    public CloudUploadDataSourceFactory(Provider<UploadApi> uploadApiProvider) {
        this.uploadApiProvider = uploadApiProvider;
    }

    public static CloudUploadDataSourceFactory create(Provider<UploadApi> uploadApiProvider) {
        return new CloudUploadDataSourceFactory(uploadApiProvider);
    }

    public static CloudUploadDataSource newInstance(UploadApi uploadApi) {
        return new CloudUploadDataSource(uploadApi);
    }

    @Override
    public CloudUploadDataSource get() {
        return newInstance(uploadApiProvider.get());
    }
}
