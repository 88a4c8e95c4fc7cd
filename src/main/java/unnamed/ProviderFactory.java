package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StorageHolder on every get().
 */
public final class ProviderFactory implements Factory<StorageHolder> {
    private final Provider<UserRepository2> cloudProvider;
    private final Provider<UserRepository2> diskProvider;

    public ProviderFactory(Provider<UserRepository2> provider, Provider<UserRepository2> provider2) {
        this.cloudProvider = provider;
        this.diskProvider = provider2;
    }

    public static ProviderFactory create(Provider<UserRepository2> provider, Provider<UserRepository2> provider2) {
        return new ProviderFactory(provider, provider2);
    }

    public static StorageHolder newInstance(UserRepository2 userRepository2, UserRepository2 userRepository22) {
        return new StorageHolder(userRepository2, userRepository22);
    }

    @Override
    public StorageHolder get() {
        // Argument order matters: the cloud repository comes first, then the disk repository,
        // matching StorageHolder's constructor.
        return newInstance(this.cloudProvider.get(), this.diskProvider.get());
    }
}
