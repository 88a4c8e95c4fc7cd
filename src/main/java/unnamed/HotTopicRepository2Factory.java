package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotTopicRepository2Factory implements Factory<HotTopicRepository2> {
    private final Provider<ApiClient> provider;

    public HotTopicRepository2Factory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static HotTopicRepository2Factory create(Provider<ApiClient> provider) {
        return new HotTopicRepository2Factory(provider);
    }

    public static HotTopicRepository2 newInstance(ApiClient apiClient) {
        return new HotTopicRepository2(apiClient);
    }

    @Override
    public HotTopicRepository2 get() {
        return newInstance(provider.get());
    }
}
