package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotTopicRepositoryFactory implements Factory<HotTopicRepository2> {
    private final Provider<ApiClient> provider;

    public HotTopicRepositoryFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static HotTopicRepositoryFactory create(Provider<ApiClient> provider) {
        return new HotTopicRepositoryFactory(provider);
    }

    public static HotTopicRepository2 newInstance(ApiClient apiClient) {
        return new HotTopicRepository2(apiClient);
    }

    @Override
    public HotTopicRepository2 get() {
        return newInstance(provider.get());
    }
}
