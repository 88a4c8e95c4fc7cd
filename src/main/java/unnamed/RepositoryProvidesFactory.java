/*
 * Builds a SearchUserPresenter from six dependencies. Each Provider field supplies one argument.
 * get resolves them all on every call and passes them, in fixed order, to the static
 * provideInstance, which asks the SearchComponentFactory module to createSearchPresenter. create
 * mirrors the constructor so callers can get a factory without new. provideInstance can be called
 * directly when the dependencies are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvidesFactory implements Factory<SearchUserPresenter> {
    /**
     * The module that constructs the presenter. This factory only gathers the arguments and
     * forwards them.
     */
    private final SearchComponentFactory module;

    /**
     * Its value is passed on as the communitySearchApi argument of provideInstance.
     */
    private final Provider<SearchService> searchServiceProvider;

    /**
     * Its value is passed on as the sessionApi argument of provideInstance.
     */
    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

    private final Provider<CommunityEventEmitter> communityEventEmitterProvider;

    /**
     * Its SessionStorage is passed on as the appPreferences argument of provideInstance.
     */
    private final Provider<SessionStorage> sessionSettingsProvider;

    /**
     * Its value is passed on as transformerProvider, the last argument of createSearchPresenter.
     */
    private final Provider<ObservableTransformerProvider> observableTransformerProvider;

    public RepositoryProvidesFactory(
            SearchComponentFactory module,
            Provider<SearchService> searchServiceProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<UserRepositoryFacade> userRepositoryFacadeProvider,
            Provider<CommunityEventEmitter> communityEventEmitterProvider,
            Provider<SessionStorage> sessionSettingsProvider,
            Provider<ObservableTransformerProvider> observableTransformerProvider) {
        this.module = module;
        this.searchServiceProvider = searchServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
        this.communityEventEmitterProvider = communityEventEmitterProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.observableTransformerProvider = observableTransformerProvider;
    }

    public static RepositoryProvidesFactory create(
            SearchComponentFactory module,
            Provider<SearchService> searchServiceProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<UserRepositoryFacade> userRepositoryFacadeProvider,
            Provider<CommunityEventEmitter> communityEventEmitterProvider,
            Provider<SessionStorage> sessionSettingsProvider,
            Provider<ObservableTransformerProvider> observableTransformerProvider) {
        // Arguments keep the constructor's order. The constructor only stores them and resolves
        // nothing until get.
        return new RepositoryProvidesFactory(module, searchServiceProvider, sessionServiceProvider, userRepositoryFacadeProvider,
                communityEventEmitterProvider, sessionSettingsProvider, observableTransformerProvider);
    }

    /**
     * Passes the resolved dependencies to createSearchPresenter in the same order as the
     * parameters here. Swapping two of them would wire the wrong instance into the presenter. The
     * result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SearchUserPresenter provideInstance(
            SearchComponentFactory module,
            SearchService communitySearchApi,
            SessionService sessionApi,
            UserRepositoryFacade userRepositoryFacade,
            CommunityEventEmitter communityEventEmitter,
            SessionStorage appPreferences,
            ObservableTransformerProvider transformerProvider) {
        return Preconditions.checkNotNullFromProvides(module.createSearchPresenter(communitySearchApi, sessionApi,
                userRepositoryFacade, communityEventEmitter, appPreferences, transformerProvider));
    }

    @Override
    public SearchUserPresenter get() {
        // The providers are read in the order of provideInstance's parameters. Each get may build
        // a new object or return a shared one, depending on how that provider was bound.
        return provideInstance(module, searchServiceProvider.get(), sessionServiceProvider.get(), userRepositoryFacadeProvider.get(),
                communityEventEmitterProvider.get(), sessionSettingsProvider.get(), observableTransformerProvider.get());
    }
}
