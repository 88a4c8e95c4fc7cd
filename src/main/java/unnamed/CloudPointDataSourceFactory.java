package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudPointDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudPointDataSourceFactory implements Factory<CloudPointDataSource> {
    private final Provider<PointApi> pointApiProvider;

    public CloudPointDataSourceFactory(Provider<PointApi> pointApiProvider) {
        this.pointApiProvider = pointApiProvider;
    }

    public static CloudPointDataSourceFactory create(Provider<PointApi> pointApiProvider) {
        return new CloudPointDataSourceFactory(pointApiProvider);
    }

    public static CloudPointDataSource newInstance(PointApi pointApi) {
        return new CloudPointDataSource(pointApi);
    }

    @Override
    public CloudPointDataSource get() {
        return newInstance(pointApiProvider.get());
    }
}
