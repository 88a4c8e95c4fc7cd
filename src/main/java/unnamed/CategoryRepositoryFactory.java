/*
 * A Dagger factory that builds a CategoryRepository by calling
 * CommunityListModule.createVisitedCommunitiesUseCase with five dependencies. An instance holds
 * one Provider per dependency and resolves them all on every get call. The static provide method
 * takes values that are already resolved, and both paths end in the same module call. Because each
 * get calls every provider again, whether instances are shared depends on the providers and the
 * module, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {

    /**
     * Module whose createVisitedCommunitiesUseCase method builds the repository; it is the same
     * module for every get call.
     */
    private final CommunityListModule module;

    private final Provider<SessionStorage> sessionSettingsProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<VisitedCommunitiesDao> configRepositoryProvider;

    private final Provider<CommunityService> communityServiceProvider;

    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

    public CategoryRepositoryFactory(CommunityListModule module,
                                  Provider<SessionStorage> sessionSettingsProvider,
                                  Provider<SessionService> sessionServiceProvider,
                                  Provider<VisitedCommunitiesDao> configRepositoryProvider,
                                  Provider<CommunityService> communityServiceProvider,
                                  Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
        this.module = module;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.communityServiceProvider = communityServiceProvider;
        this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
    }

    /**
     * Only wraps the module and providers; nothing is resolved until get is called.
     */
    public static CategoryRepositoryFactory create(CommunityListModule module,
                                                Provider<SessionStorage> sessionSettingsProvider,
                                                Provider<SessionService> sessionServiceProvider,
                                                Provider<VisitedCommunitiesDao> configRepositoryProvider,
                                                Provider<CommunityService> communityServiceProvider,
                                                Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
        return new CategoryRepositoryFactory(module, sessionSettingsProvider, sessionServiceProvider, configRepositoryProvider, communityServiceProvider, userRepositoryFacadeProvider);

    }

    public static CategoryRepository provide(CommunityListModule module,
                                                       SessionStorage sessionSettings,
                                                       SessionService sessionService,
                                                       VisitedCommunitiesDao configRepository,
                                                       CommunityService communityService,
                                                       UserRepositoryFacade userRepositoryFacade) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // this method never returns null.
        return Preconditions.checkNotNullFromProvides(module.createVisitedCommunitiesUseCase(sessionSettings, sessionService, configRepository, communityService, userRepositoryFacade));

    }

    @Override
    public CategoryRepository get() {
        // Pulls one fresh value from each provider, in constructor order, then delegates to
        // provide.
        return provide(module, sessionSettingsProvider.get(), sessionServiceProvider.get(), configRepositoryProvider.get(), communityServiceProvider.get(), userRepositoryFacadeProvider.get());

    }
}
