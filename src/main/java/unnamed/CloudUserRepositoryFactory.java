/*
 * Wires CloudUserRepository into the injection graph from a single UserSearchApi provider, held
 * under the name cloudDataStoreProvider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of CloudUserRepository: each get() reads every provider again and builds a new CloudUserRepository.
 */
public final class CloudUserRepositoryFactory implements Factory<CloudUserRepository> {
    private final Provider<UserSearchApi> cloudDataStoreProvider;

    public CloudUserRepositoryFactory(Provider<UserSearchApi> cloudDataStoreProvider) {
        this.cloudDataStoreProvider = cloudDataStoreProvider;
    }

    public static CloudUserRepositoryFactory create(Provider<UserSearchApi> cloudDataStoreProvider) {
        return new CloudUserRepositoryFactory(cloudDataStoreProvider);
    }

    /**
     * Static path for callers that already hold a UserSearchApi. get calls it too, so the
     * repository constructor runs only here.
     */
    public static CloudUserRepository newInstance(UserSearchApi cloudDataStore) {
        return new CloudUserRepository(cloudDataStore);
    }

    @Override
    public CloudUserRepository get() {
        // If the provider throws, get throws too and no repository is made.
        return newInstance(cloudDataStoreProvider.get());
    }
}
