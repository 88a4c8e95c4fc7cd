package unnamed;

import com.elbelia.forum.feature.connection.BaseConnectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds the presenter through ConnectionModule. Each get() resolves every provider
 * again and calls the module again, so no instance is cached here.
 */
public final class ConnectionProviderFactory implements Factory<BaseConnectionPresenter> {
    private final ConnectionModule module;

    private final Provider<String> urlProvider;

    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<ObservableTransformerProvider> observableTransformerProviderProvider;

    private final Provider<SessionStorage> sessionSettingsProvider;

    private final Provider<ConnectionStore> connectionStoreProvider;

    private final Provider<CommunityEventEmitter> communityEventEmitterProvider;

    /**
     * Providers are stored unresolved. Nothing is fetched from them until get() runs.
     */
    public ConnectionProviderFactory(ConnectionModule module, Provider<String> provider,
            Provider<UserRepositoryFacade> provider2, Provider<SessionService> provider3,
            Provider<ObservableTransformerProvider> provider4, Provider<SessionStorage> provider5,
            Provider<ConnectionStore> provider6, Provider<CommunityEventEmitter> provider7) {
        this.module = module;
        urlProvider = provider;
        userRepositoryFacadeProvider = provider2;
        sessionServiceProvider = provider3;
        observableTransformerProviderProvider = provider4;
        sessionSettingsProvider = provider5;
        connectionStoreProvider = provider6;
        communityEventEmitterProvider = provider7;
    }

    public static ConnectionProviderFactory create(ConnectionModule connectionModule, Provider<String> provider,
            Provider<UserRepositoryFacade> provider2, Provider<SessionService> provider3,
            Provider<ObservableTransformerProvider> provider4, Provider<SessionStorage> provider5,
            Provider<ConnectionStore> provider6, Provider<CommunityEventEmitter> provider7) {
        return new ConnectionProviderFactory(connectionModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static entry point, so a presenter can be built without a factory instance. A null from the
     * module fails here, not later at the injection site.
     */
    public static BaseConnectionPresenter provideConnection(ConnectionModule connectionModule, String str,
            UserRepositoryFacade userRepositoryFacade, SessionService sessionService,
            ObservableTransformerProvider observableTransformerProvider, SessionStorage sessionSettings,
            ConnectionStore connectionStore, CommunityEventEmitter communityEventEmitter) {
        return Preconditions.checkNotNullFromProvides(connectionModule.createConnectionPresenter(str, userRepositoryFacade, sessionService, observableTransformerProvider, sessionSettings, connectionStore, communityEventEmitter));
    }

    @Override
    public BaseConnectionPresenter get() {
        // Provider values are passed in the module's parameter order. The string argument comes
        // from urlProvider.
        return provideConnection(module, urlProvider.get(), userRepositoryFacadeProvider.get(), sessionServiceProvider.get(), observableTransformerProviderProvider.get(), sessionSettingsProvider.get(), connectionStoreProvider.get(), communityEventEmitterProvider.get());
    }
}
