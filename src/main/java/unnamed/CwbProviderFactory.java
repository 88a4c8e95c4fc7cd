/*
 * Dagger factory that builds a ThemeManager from a WalletModule. get pulls a Context, a
 * SessionStorage and a LocationService from their providers and passes them to the static provide,
 * which calls module.createSessionHandler. Nothing is cached here, so each get call asks every
 * provider again and builds a new result.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CwbProviderFactory implements Factory<ThemeManager> {
    private final WalletModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<LocationService> walletServiceProvider;

    public CwbProviderFactory(WalletModule module,
                              Provider<Context> contextProvider,
                              Provider<SessionStorage> sessionStorageProvider,
                              Provider<LocationService> walletServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.walletServiceProvider = walletServiceProvider;
    }

    /**
     * Static creation method taking the same four arguments as the constructor and only wrapping
     * them.
     */
    public static CwbProviderFactory create(WalletModule module,
                                            Provider<Context> contextProvider,
                                            Provider<SessionStorage> sessionStorageProvider,
                                            Provider<LocationService> walletServiceProvider) {
        return new CwbProviderFactory(module, contextProvider, sessionStorageProvider, walletServiceProvider);
    }

    public static ThemeManager provide(WalletModule module,
                                       Context context,
                                       SessionStorage sessionStorage,
                                       LocationService walletService) {
        // checkNotNullFromProvides throws a NullPointerException if createSessionHandler returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(module.createSessionHandler(context, sessionStorage, walletService));
    }

    @Override
    public ThemeManager get() {
        // Providers are resolved in argument order: context first, then session storage, then the
        // location service.
        return provide(module, contextProvider.get(), sessionStorageProvider.get(), walletServiceProvider.get());
    }
}
