/*
 * Dagger factory that builds a ThreadSearchRepository from six injected providers. The providers
 * are stored when the factory is made, but nothing is read from them until get runs. Each get call
 * pulls one value from every provider, in constructor order, and passes them to newInstance.
 * newInstance always calls new, so the factory itself caches nothing and each get returns a
 * separate repository. Whether the dependencies are shared depends only on the scoping of the
 * providers given to it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreadSearchRepositoryFactory implements Factory<ThreadSearchRepository> {
    private final Provider<SearchService> searchServiceProvider;
    private final Provider<SubscribeService> subscribeServiceProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final Provider<SessionStorage> sessionSettingsProvider;
    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;
    private final Provider<ObservableTransformerProvider> transformerProvider;

    /**
     * Static entry point that only forwards to the constructor. The argument order must match
     * newInstance and the ThreadSearchRepository constructor.
     */
    public static ThreadSearchRepositoryFactory create(Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<SessionStorage> sessionSettingsProvider, Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<ObservableTransformerProvider> transformerProvider) {
        return new ThreadSearchRepositoryFactory(searchServiceProvider, subscribeServiceProvider, sessionServiceProvider, sessionSettingsProvider, userRepositoryFacadeProvider, transformerProvider);
    }

    /**
     * Builds the repository straight from resolved dependencies, so it can be called without any
     * providers.
     */
    public static ThreadSearchRepository newInstance(SearchService searchService, SubscribeService subscribeService, SessionService sessionService, SessionStorage sessionSettings, UserRepositoryFacade userRepositoryFacade, ObservableTransformerProvider transformerProvider) {
        return new ThreadSearchRepository(searchService, subscribeService, sessionService, sessionSettings, userRepositoryFacade, transformerProvider);
    }

    @Override
    public ThreadSearchRepository get() {
        // The providers are read left to right, so any provider that fails stops creation before
        // later providers are touched.
        return newInstance(this.searchServiceProvider.get(), this.subscribeServiceProvider.get(), this.sessionServiceProvider.get(), this.sessionSettingsProvider.get(), this.userRepositoryFacadeProvider.get(), this.transformerProvider.get());
    }

    public ThreadSearchRepositoryFactory(Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<SessionStorage> sessionSettingsProvider, Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<ObservableTransformerProvider> transformerProvider) {
        super();
        this.searchServiceProvider = searchServiceProvider;
        this.subscribeServiceProvider = subscribeServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
        this.transformerProvider = transformerProvider;
    }
}
