/*
 * Binds SubscriptionDataStore by giving a DiskSubscriptionStore from its provider to
 * PostSourceModule.provideLocalSubscriptionDataSource, with the result checked for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SubscriptionDataStore from
 * PostSourceModule.provideLocalSubscriptionDataSource, with fresh values from its providers on
 * each get().
 */
public final class ProvideLocalSubscriptionDataSourceFactory implements Factory<SubscriptionDataStore> {
    /**
     * Module holding provideLocalSubscriptionDataSource; one instance serves all calls.
     */
    private final PostSourceModule module;
    /**
     * Deferred: the constructor stores it, and the store is first requested inside get().
     */
    private final Provider<DiskSubscriptionStore> diskSubscriptionStoreProvider;

    public ProvideLocalSubscriptionDataSourceFactory(PostSourceModule module, Provider<DiskSubscriptionStore> diskSubscriptionStoreProvider) {
        this.module = module;
        this.diskSubscriptionStoreProvider = diskSubscriptionStoreProvider;
    }

    /**
     * Static factory method matching the constructor; both arguments are stored as passed.
     */
    public static ProvideLocalSubscriptionDataSourceFactory create(PostSourceModule module, Provider<DiskSubscriptionStore> diskSubscriptionStoreProvider) {
        return new ProvideLocalSubscriptionDataSourceFactory(module, diskSubscriptionStoreProvider);
    }

    public static SubscriptionDataStore provideLocalSubscriptionDataSource(PostSourceModule module, DiskSubscriptionStore diskSubscriptionStore) {
        // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
        // never receive null.
        return Preconditions.checkNotNullFromProvides(module.provideLocalSubscriptionDataSource(diskSubscriptionStore));
    }

    @Override
    public SubscriptionDataStore get() {
        // The provider resolves first; repeated calls repeat the lookup and the module call, since
        // nothing is cached.
        return provideLocalSubscriptionDataSource(module, diskSubscriptionStoreProvider.get());
    }
}
