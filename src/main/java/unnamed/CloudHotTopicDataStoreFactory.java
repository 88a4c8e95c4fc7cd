/*
 * Dagger factory for CloudHotTopicDataStore; get reads the ApiClient provider on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudHotTopicDataStoreFactory implements Factory<CloudHotTopicDataStore> {
    private final Provider<ApiClient> provider;

    public CloudHotTopicDataStoreFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static CloudHotTopicDataStoreFactory create(Provider<ApiClient> provider) {
        return new CloudHotTopicDataStoreFactory(provider);
    }

    /**
     * Goes through the store's null-checking constructor, so a null apiClient fails there.
     */
    public static CloudHotTopicDataStore newInstance(ApiClient apiClient) {
        return new CloudHotTopicDataStore(apiClient);
    }

    @Override
    public CloudHotTopicDataStore get() {
        return newInstance(provider.get());
    }
}
