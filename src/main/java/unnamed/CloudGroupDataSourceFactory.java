package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudGroupDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudGroupDataSourceFactory implements Factory<CloudGroupDataSource> {
    private final Provider<GroupApi> groupApiProvider;

    public CloudGroupDataSourceFactory(Provider<GroupApi> groupApiProvider) {
        this.groupApiProvider = groupApiProvider;
    }

    public static CloudGroupDataSourceFactory create(Provider<GroupApi> groupApiProvider) {
        return new CloudGroupDataSourceFactory(groupApiProvider);
    }

    public static CloudGroupDataSource newInstance(GroupApi groupApi) {
        return new CloudGroupDataSource(groupApi);
    }

    @Override
    public CloudGroupDataSource get() {
        return newInstance(groupApiProvider.get());
    }
}
