/*
 * Dagger factory that builds a CloudCommunityDataStore from a CommunityRestApi and a Proxifier,
 * each taken from its own provider at the moment get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a CloudCommunityDataStore from an API and a forum repository.
 */
public final class PresenterFactory implements Factory<CloudCommunityDataStore> {
    private final Provider<CommunityRestApi> firstProvider;


    private final Provider<Proxifier> secondProvider;

    public PresenterFactory(Provider<CommunityRestApi> firstProvider, Provider<Proxifier> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PresenterFactory create(Provider<CommunityRestApi> firstProvider, Provider<Proxifier> secondProvider) {
        return new PresenterFactory(firstProvider, secondProvider);
    }

    /**
     * Static entry point that builds the store directly from ready instances, without going
     * through providers.
     */
    public static CloudCommunityDataStore newInstance(CommunityRestApi communityApi, Proxifier forumRepository){
        return new CloudCommunityDataStore(communityApi, forumRepository);
    }

    @Override
    public CloudCommunityDataStore get() {
        // Both providers are queried on every call and a new store is returned each time, so any
        // sharing of the api or proxifier depends on how those providers are scoped.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
