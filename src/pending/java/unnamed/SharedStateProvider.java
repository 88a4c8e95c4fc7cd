/*
 * Dagger Factory for SharedState whose static method builds the value from the module and five
 * dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider that delegates to the module's createSharedState and passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class SharedStateProvider implements Factory<SharedState> {
    public static SharedState provideSharedState(ProviderModule providerModule, CommunityChatUseCase communityChatUseCase, SessionService sessionService, SubscribeService subscribeService, UserRepositoryFacade userRepositoryFacade, ThemeManager themeManager2) {
        // A null from createSharedState raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(providerModule.createSharedState(communityChatUseCase, sessionService, subscribeService, userRepositoryFacade, themeManager2));
    }
}
