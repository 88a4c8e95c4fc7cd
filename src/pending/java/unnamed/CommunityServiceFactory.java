/*
 * Creates CommunityService instances for dependency injection by passing a repository, a coroutine
 * session checker and a mapper to ServiceModule.provideCommunityService. get() pulls one value
 * from each provider and calls the static provide method, which can also be used directly with
 * ready objects.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that makes the CommunityService from the module and three providers. The
 * providers are resolved again on every get().
 */
public final class CommunityServiceFactory implements Factory<CommunityService> {
    /**
     * Supplies the CommunityRepository passed as the first argument to the module.
     */
    private final Provider<CommunityRepository> cacheProvider;
    private final Provider<CoroutineSessionChecker> checkerProvider;
    private final Provider<CommunityMapper> mapperProvider;
    private final ServiceModule module;

    public CommunityServiceFactory(ServiceModule module, Provider<CommunityRepository> provider, Provider<CoroutineSessionChecker> provider2, Provider<CommunityMapper> provider3) {
        this.module = module;
        this.cacheProvider = provider;
        this.checkerProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static CommunityServiceFactory create(ServiceModule module, Provider<CommunityRepository> provider, Provider<CoroutineSessionChecker> provider2, Provider<CommunityMapper> provider3) {
        return new CommunityServiceFactory(module, provider, provider2, provider3);
    }

    public static CommunityService provide(ServiceModule module, CommunityRepository communityRepository, CoroutineSessionChecker coroutineSessionChecker, CommunityMapper mapper) {
        // This throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCommunityService(communityRepository, coroutineSessionChecker, mapper));
    }

    @Override
    public CommunityService get() {
        // Providers are read in repository, checker, mapper order, the same order provide expects;
        // no result is cached, so each call may yield a new service.
        return provide(this.module, this.cacheProvider.get(), this.checkerProvider.get(), this.mapperProvider.get());
    }
}
