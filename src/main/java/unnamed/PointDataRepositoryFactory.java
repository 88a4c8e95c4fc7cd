package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new PointDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class PointDataRepositoryFactory implements Factory<PointDataRepository> {
    private final Provider<PointDataSource> pointDataSourceProvider;

    public PointDataRepositoryFactory(Provider<PointDataSource> pointDataSourceProvider) {
        this.pointDataSourceProvider = pointDataSourceProvider;
    }

    public static PointDataRepositoryFactory create(Provider<PointDataSource> pointDataSourceProvider) {
        return new PointDataRepositoryFactory(pointDataSourceProvider);
    }

    public static PointDataRepository newInstance(PointDataSource pointDataSource) {
        return new PointDataRepository(pointDataSource);
    }

    @Override
    public PointDataRepository get() {
        return newInstance(pointDataSourceProvider.get());
    }
}
