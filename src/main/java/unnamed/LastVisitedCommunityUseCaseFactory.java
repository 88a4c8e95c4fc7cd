/*
 * Dagger factory for LastVisitedCommunityUseCase that holds one Provider per constructor
 * dependency and builds a new use case from them on demand. The static create only captures the
 * providers. get resolves each provider, in the same order as the constructor parameters, and
 * passes the results to newInstance, which calls the use case constructor. Callers that already
 * hold the dependencies can call newInstance directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastVisitedCommunityUseCaseFactory implements Factory<LastVisitedCommunityUseCase> {
    private final Provider<UserRepositoryFacade> userRepositoryProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final Provider<VisitedCommunitiesDao> configRepositoryProvider;
    private final Provider<CoroutineDispatcher> appDispatcherProvider;
    private final Provider<CommunityEventEmitter> communityEventEmitterProvider;

    public LastVisitedCommunityUseCaseFactory(Provider<UserRepositoryFacade> provider, Provider<SessionService> provider2, Provider<VisitedCommunitiesDao> provider3, Provider<CoroutineDispatcher> provider4, Provider<CommunityEventEmitter> provider5) {
        this.userRepositoryProvider = provider;
        this.sessionServiceProvider = provider2;
        this.configRepositoryProvider = provider3;
        this.appDispatcherProvider = provider4;
        this.communityEventEmitterProvider = provider5;
    }

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public static LastVisitedCommunityUseCaseFactory create(Provider<UserRepositoryFacade> userRepositoryProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<VisitedCommunitiesDao> configRepositoryProvider,
            Provider<CoroutineDispatcher> appDispatcherProvider,
            Provider<CommunityEventEmitter> communityEventEmitterProvider) {
        return new LastVisitedCommunityUseCaseFactory(userRepositoryProvider, sessionServiceProvider,
                configRepositoryProvider, appDispatcherProvider, communityEventEmitterProvider);
    }

    public static LastVisitedCommunityUseCase newInstance(UserRepositoryFacade userRepositoryFacade,
            SessionService sessionService, VisitedCommunitiesDao configRepository,
            CoroutineDispatcher appDispatcher, CommunityEventEmitter communityEventEmitter) {
        return new LastVisitedCommunityUseCase(userRepositoryFacade, sessionService,
                configRepository, appDispatcher, communityEventEmitter);
    }

    /**
     * Every call builds a new use case. Whether it receives the same dependency objects as earlier
     * calls depends on how each provider is scoped.
     */
    @Override
    public LastVisitedCommunityUseCase get() {
        return newInstance(userRepositoryProvider.get(), sessionServiceProvider.get(), configRepositoryProvider.get(),
                appDispatcherProvider.get(), communityEventEmitterProvider.get());
    }
}
