package unnamed;

/**
 * Provider that delegates to the module's createSharedState and passes the result through vx8.f.
 */
public final class SharedStateProvider implements ve4<SharedState> {
    public static SharedState provideSharedState(ProviderModule providerModule, CommunityChatUseCase communityChatUseCase, SessionService sessionService, SubscribeService subscribeService, UserRepositoryFacade userRepositoryFacade, ThemeManager themeManager2) {
        return vx8.f(providerModule.createSharedState(communityChatUseCase, sessionService, subscribeService, userRepositoryFacade, themeManager2));
    }
}
