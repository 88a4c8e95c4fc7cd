/*
 * Produces a new StorageHolder on each get() call for Dagger, combining two ChannelDataStore
 * instances taken from separate providers. Argument order matters: the first provider's value
 * becomes the holder's first constructor argument and the second provider's value its second.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<StorageHolder> {
    private final Provider<ChannelDataStore> cloudProvider;
    private final Provider<ChannelDataStore> diskProvider;

    public ProviderFactory(Provider<ChannelDataStore> provider, Provider<ChannelDataStore> provider2) {
        this.cloudProvider = provider;
        this.diskProvider = provider2;
    }

    public static ProviderFactory create(Provider<ChannelDataStore> provider, Provider<ChannelDataStore> provider2) {
        return new ProviderFactory(provider, provider2);
    }

    public static StorageHolder newInstance(ChannelDataStore userRepository2, ChannelDataStore userRepository22) {
        return new StorageHolder(userRepository2, userRepository22);
    }

    @Override
    public StorageHolder get() {
        // Both providers are queried on every call, so the holder receives whatever instances
        // those providers hand out at that moment.
        return newInstance(this.cloudProvider.get(), this.diskProvider.get());
    }
}
