/*
 * Dagger factory for WalletRepository. get() pulls a WalletApi from the provider, and the static
 * provide wraps it in a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletRepositoryFactory implements Factory<WalletRepository> {
    private final Provider<WalletApi> provider;

    public WalletRepositoryFactory(Provider<WalletApi> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public WalletRepository get() {
        // Nothing is cached here, so each get() call builds a separate WalletRepository.
        return provide(this.provider.get());
    }

    public static WalletRepositoryFactory create(Provider<WalletApi> provider) {
        return new WalletRepositoryFactory(provider);
    }

    public static WalletRepository provide(WalletApi walletApi) {
        return new WalletRepository(walletApi);
    }
}
