/*
 * Dagger factory that builds a UserStorage. It passes a NetworkClient from its provider to the
 * module's createUserStorage, and a null result is rejected rather than returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserStorageFactory implements Factory<UserStorage> {
    private final SubModule module;
    private final Provider<NetworkClient> networkClientProvider;

    public UserStorageFactory(SubModule module, Provider<NetworkClient> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public static UserStorageFactory create(SubModule module, Provider<NetworkClient> networkClientProvider) {
        return new UserStorageFactory(module, networkClientProvider);
    }

    public static UserStorage provideService(SubModule module, NetworkClient networkClient) {
        return Preconditions.checkNotNull(module.createUserStorage(networkClient));
    }

    /**
     * Pulls a NetworkClient from the provider on every call, so this factory caches nothing
     * itself.
     */
    @Override
    public UserStorage get() {
        return provideService(module, networkClientProvider.get());
    }
}
