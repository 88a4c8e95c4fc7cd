/*
 * Dagger factory for DiskCommunityDataStore. It holds a Context provider and a CommunityDao
 * provider. On each get() it pulls one value from each and passes both to the store's constructor,
 * so every call builds a new store.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiskCommunityDataStoreFactory implements Factory<DiskCommunityDataStore> {
    private final Provider<Context> contextProvider;
    private final Provider<CommunityDao> communityDaoProvider;

    public DiskCommunityDataStoreFactory(Provider<Context> contextProvider, Provider<CommunityDao> communityDaoProvider) {
        this.contextProvider = contextProvider;
        this.communityDaoProvider = communityDaoProvider;
    }

    public static DiskCommunityDataStoreFactory create(Provider<Context> provider, Provider<CommunityDao> provider1) {
        return new DiskCommunityDataStoreFactory(provider, provider1);
    }

    /**
     * Builds the store from dependencies that are already resolved, without touching any provider;
     * get() delegates here after resolving both.
     */
    public static DiskCommunityDataStore newInstance(Context context, CommunityDao communityDao) {
        return new DiskCommunityDataStore(context, communityDao);
    }

    @Override
    public DiskCommunityDataStore get() {
        return newInstance(contextProvider.get(), communityDaoProvider.get());
    }
}
