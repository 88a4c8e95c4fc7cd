package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new MediaDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class MediaDataRepositoryFactory implements Factory<MediaDataRepository> {
    private final Provider<MediaDataSource> mediaDataSourceProvider;

    public MediaDataRepositoryFactory(Provider<MediaDataSource> mediaDataSourceProvider) {
        this.mediaDataSourceProvider = mediaDataSourceProvider;
    }

    public static MediaDataRepositoryFactory create(Provider<MediaDataSource> mediaDataSourceProvider) {
        return new MediaDataRepositoryFactory(mediaDataSourceProvider);
    }

    public static MediaDataRepository newInstance(MediaDataSource mediaDataSource) {
        return new MediaDataRepository(mediaDataSource);
    }

    @Override
    public MediaDataRepository get() {
        return newInstance(mediaDataSourceProvider.get());
    }
}
