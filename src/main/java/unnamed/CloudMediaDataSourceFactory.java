package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudMediaDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudMediaDataSourceFactory implements Factory<CloudMediaDataSource> {
    private final Provider<MediaApi> mediaApiProvider;

    public CloudMediaDataSourceFactory(Provider<MediaApi> mediaApiProvider) {
        this.mediaApiProvider = mediaApiProvider;
    }

    public static CloudMediaDataSourceFactory create(Provider<MediaApi> mediaApiProvider) {
        return new CloudMediaDataSourceFactory(mediaApiProvider);
    }

    public static CloudMediaDataSource newInstance(MediaApi mediaApi) {
        return new CloudMediaDataSource(mediaApi);
    }

    @Override
    public CloudMediaDataSource get() {
        return newInstance(mediaApiProvider.get());
    }
}
