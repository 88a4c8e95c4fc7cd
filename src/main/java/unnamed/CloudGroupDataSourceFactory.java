package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new GptRepositoryImpl (the graph's CloudGroupDataSource) from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudGroupDataSourceFactory implements Factory<GptRepositoryImpl> {
    private final Provider<GroupApi> groupApiProvider;

    public CloudGroupDataSourceFactory(Provider<GroupApi> groupApiProvider) {
        this.groupApiProvider = groupApiProvider;
    }

    public static CloudGroupDataSourceFactory create(Provider<GroupApi> groupApiProvider) {
        return new CloudGroupDataSourceFactory(groupApiProvider);
    }

    public static GptRepositoryImpl newInstance(GroupApi groupApi) {
        return new GptRepositoryImpl(groupApi);
    }

    @Override
    public GptRepositoryImpl get() {
        return newInstance(groupApiProvider.get());
    }
}
