package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of CommunityRepository5: each get() reads every provider again and builds a new CommunityRepository5.
 */
public final class CommunityRepository5Factory implements Factory<CommunityRepository5> {
    private final Provider<SubscriptionDataStore> cloudDataStoreProvider;
    private final Provider<SubscriptionDataStore> diskDataStoreProvider;

    public CommunityRepository5Factory(Provider<SubscriptionDataStore> cloudDataStoreProvider, Provider<SubscriptionDataStore> diskDataStoreProvider) {
        this.cloudDataStoreProvider = cloudDataStoreProvider;
        this.diskDataStoreProvider = diskDataStoreProvider;
    }

    public static CommunityRepository5Factory create(Provider<SubscriptionDataStore> cloudDataStoreProvider, Provider<SubscriptionDataStore> diskDataStoreProvider) {
        return new CommunityRepository5Factory(cloudDataStoreProvider, diskDataStoreProvider);
    }

    public static CommunityRepository5 newInstance(SubscriptionDataStore cloudDataStore, SubscriptionDataStore diskDataStore) {
        return new CommunityRepository5(cloudDataStore, diskDataStore);
    }

    @Override
    public CommunityRepository5 get() {
        return newInstance(cloudDataStoreProvider.get(), diskDataStoreProvider.get());
    }
}
