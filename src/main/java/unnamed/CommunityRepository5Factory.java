/*
 * Supplies SubscriptionDataRepository instances to the dependency graph: create wraps two
 * providers of SubscriptionDataStore, and get reads them and passes their values to newInstance,
 * which calls the repository constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of SubscriptionDataRepository: each get() reads every provider again and builds a new SubscriptionDataRepository.
 */
public final class CommunityRepository5Factory implements Factory<SubscriptionDataRepository> {
    private final Provider<SubscriptionDataStore> cloudDataStoreProvider;
    private final Provider<SubscriptionDataStore> diskDataStoreProvider;

    public CommunityRepository5Factory(Provider<SubscriptionDataStore> cloudDataStoreProvider, Provider<SubscriptionDataStore> diskDataStoreProvider) {
        this.cloudDataStoreProvider = cloudDataStoreProvider;
        this.diskDataStoreProvider = diskDataStoreProvider;
    }

    public static CommunityRepository5Factory create(Provider<SubscriptionDataStore> cloudDataStoreProvider, Provider<SubscriptionDataStore> diskDataStoreProvider) {
        return new CommunityRepository5Factory(cloudDataStoreProvider, diskDataStoreProvider);
    }

    public static SubscriptionDataRepository newInstance(SubscriptionDataStore cloudDataStore, SubscriptionDataStore diskDataStore) {
        return new SubscriptionDataRepository(cloudDataStore, diskDataStore);
    }

    @Override
    public SubscriptionDataRepository get() {
        // Both providers have the same type, so only their position tells the cloud store from the
        // disk store; swapping the arguments here or in newInstance would still compile.
        return newInstance(cloudDataStoreProvider.get(), diskDataStoreProvider.get());
    }
}
