/*
 * Dagger factory for UserRepository. create and the constructor only store five providers. get()
 * asks each provider for one value in the constructor's order and passes the values to
 * newInstance, which calls the UserRepository constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of UserRepository: each get() reads every provider again and builds a new UserRepository.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
    /**
     * The cloud and disk providers have the same type, UserDataStore, and are told apart only by
     * their position. Swapping the two arguments still compiles but gives the repository the wrong
     * stores.
     */
    private final Provider<UserDataStore> cloudUserDataStoreProvider;
    private final Provider<UserDataStore> diskUserDataStoreProvider;
    private final Provider<SettingsStore> sessionStorageProvider;
    private final Provider<NetworkClient> userStorageProvider;
    private final Provider<AccountManager> oAuthConsumerProvider;

    public UserRepositoryFactory(Provider<UserDataStore> cloudUserDataStoreProvider, Provider<UserDataStore> diskUserDataStoreProvider, Provider<SettingsStore> sessionStorageProvider, Provider<NetworkClient> userStorageProvider, Provider<AccountManager> oAuthConsumerProvider) {
        this.cloudUserDataStoreProvider = cloudUserDataStoreProvider;
        this.diskUserDataStoreProvider = diskUserDataStoreProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.userStorageProvider = userStorageProvider;
        this.oAuthConsumerProvider = oAuthConsumerProvider;
    }

    public static UserRepositoryFactory create(Provider<UserDataStore> cloudUserDataStoreProvider, Provider<UserDataStore> diskUserDataStoreProvider, Provider<SettingsStore> sessionStorageProvider, Provider<NetworkClient> userStorageProvider, Provider<AccountManager> oAuthConsumerProvider) {
        return new UserRepositoryFactory(cloudUserDataStoreProvider, diskUserDataStoreProvider, sessionStorageProvider, userStorageProvider, oAuthConsumerProvider);
    }

    /**
     * Lets a caller that already holds the five values build a repository without providers. The
     * argument order has to match UserRepository's constructor.
     */
    public static UserRepository newInstance(UserDataStore cloudUserDataStore, UserDataStore diskUserDataStore, SettingsStore sessionStorage, NetworkClient userStorage, AccountManager oAuthConsumer) {
        return new UserRepository(cloudUserDataStore, diskUserDataStore, sessionStorage, userStorage, oAuthConsumer);
    }

    @Override
    public UserRepository get() {
        // A provider that builds a new object per call gives this repository its own instance. The
        // providers are read in argument order.
        return newInstance(cloudUserDataStoreProvider.get(), diskUserDataStoreProvider.get(), sessionStorageProvider.get(), userStorageProvider.get(), oAuthConsumerProvider.get());
    }
}
