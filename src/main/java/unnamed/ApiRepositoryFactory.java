package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Builds the API repository from injected providers; each get call asks every provider again.
 */
public final class ApiRepositoryFactory implements Factory<Repository> {
    private final Provider<AccountManager> authProvider;
    private final Provider<CertificatePinner> certificatePinnerProvider;
    private final NetworkConfig module;
    private final Provider<Gson> gsonProvider;
    private final Provider<HeaderInterceptor> networkProvider;
    private final Provider<ClockProvider> sessionProvider;
    private final Provider<CacheConfig> tokenProvider;

    /**
     * Stores providers instead of values, so dependencies are resolved lazily at get time.
     */
    public ApiRepositoryFactory(NetworkConfig module, Provider<AccountManager> authProvider, Provider<Gson> gsonProvider, Provider<CacheConfig> tokenProvider, Provider<ClockProvider> sessionProvider, Provider<HeaderInterceptor> networkProvider, Provider<CertificatePinner> certificatePinnerProvider) {
        this.module = module;
        this.authProvider = authProvider;
        this.gsonProvider = gsonProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
    }

    public static ApiRepositoryFactory create(NetworkConfig module, Provider<AccountManager> authProvider, Provider<Gson> gsonProvider, Provider<CacheConfig> tokenProvider, Provider<ClockProvider> sessionProvider, Provider<HeaderInterceptor> networkProvider, Provider<CertificatePinner> certificatePinnerProvider) {
        return new ApiRepositoryFactory(module, authProvider, gsonProvider, tokenProvider, sessionProvider, networkProvider, certificatePinnerProvider);
    }

    /**
     * A null client from the module is rejected by Preconditions.f rather than handed to callers.
     */
    public static Repository provideApi(NetworkConfig module, AccountManager accountManager, Gson gson, CacheConfig tokenStore, ClockProvider clockProvider, HeaderInterceptor networkMonitor, CertificatePinner certificatePinner) {
        return Preconditions.checkNotNullFromProvides(module.newApiClient(accountManager, gson, tokenStore, clockProvider, networkMonitor, certificatePinner));
    }

    @Override
    public Repository get() {
        // Argument order must match the provideApi parameters, especially the two adjacent
        // providers for clock and network.
        return provideApi(this.module, this.authProvider.get(), this.gsonProvider.get(), this.tokenProvider.get(), this.sessionProvider.get(), this.networkProvider.get(), this.certificatePinnerProvider.get());
    }
}
