/*
 * Dagger factory that builds a ForumThreadService2 by taking a ForumService from its provider and
 * passing it to the module's createForumThreadService. Each get() asks the provider again and
 * calls the module again, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory2  implements Factory<ForumThreadService2> {
    private final AppModule module;
    private final Provider<ForumService> dependencyProvider;

    public ServiceProviderFactory2(AppModule module, Provider<ForumService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServiceProviderFactory2 create(AppModule module, Provider<ForumService> dependencyProvider) {
        return new ServiceProviderFactory2(module, dependencyProvider);
    }

    /**
     * Static, so it can be called without a factory instance. A null return from the module fails
     * here with an exception instead of reaching the caller.
     */
    public static ForumThreadService2 provideService(AppModule module, ForumService dependency) {
        // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(module.createForumThreadService(dependency));
    }

    @Override
    public ForumThreadService2 get() {
        return provideService(module, dependencyProvider.get());
    }
}
