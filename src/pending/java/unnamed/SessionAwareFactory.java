/*
 * Supplies SessionAware objects for injection by handing a CreatorRepositoryWrapper and a
 * UserRepositoryFacade to SessionAwareModule.provideSessionAware. The module is held directly,
 * while the two repositories come from providers that are read afresh on each get call. get
 * delegates to the static provideInstance, which callers already holding the values can also use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of SessionAware from the module, with the result checked for null.
 */
public final class SessionAwareFactory implements Factory<SessionAware> {

    /**
     * The same module instance serves for the life of this factory, and its provideSessionAware
     * does the actual building.
     */
    private final SessionAwareModule module;

    private final Provider<CreatorRepositoryWrapper> creatorRepositoryWrapperProvider;

    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

    public SessionAwareFactory(
            SessionAwareModule module,
            Provider<CreatorRepositoryWrapper> creatorRepositoryWrapperProvider,
            Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
        this.module = module;
        this.creatorRepositoryWrapperProvider = creatorRepositoryWrapperProvider;
        this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
    }

    public static SessionAwareFactory create(
            SessionAwareModule module,
            Provider<CreatorRepositoryWrapper> creatorRepositoryWrapperProvider,
            Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
        return new SessionAwareFactory(
                module, creatorRepositoryWrapperProvider, userRepositoryFacadeProvider);
    }

    /**
     * Fails through Preconditions.checkNotNull when provideSessionAware returns null.
     */
    public static SessionAware provideInstance(
            SessionAwareModule module,
            CreatorRepositoryWrapper creatorRepositoryWrapper,
            UserRepositoryFacade userRepositoryFacade) {
        return Preconditions.checkNotNull(
                module.provideSessionAware(creatorRepositoryWrapper, userRepositoryFacade));
    }

    @Override
    public SessionAware get() {
        // The creator repository provider is read before the user repository provider, matching
        // the module method's parameter order.
        return provideInstance(
                module,
                creatorRepositoryWrapperProvider.get(),
                userRepositoryFacadeProvider.get());
    }
}
