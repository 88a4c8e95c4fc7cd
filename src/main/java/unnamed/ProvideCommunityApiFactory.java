/*
 * Wraps the module call for Dagger: get() pulls a Repository and hands it to
 * ServiceRegistry.provideCommunityApi, whose result is checked for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a AnalyticsTracker4 from ServiceRegistry.provideCommunityApi, with
 * fresh values from its providers on each get().
 */
public final class ProvideCommunityApiFactory implements Factory<AnalyticsTracker4> {
    private final ServiceRegistry module;
    /**
     * Asked once per get(); its own scoping decides whether module calls share a Repository.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideCommunityApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCommunityApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCommunityApiFactory(module, repositoryProvider);
    }

    public static AnalyticsTracker4 provideCommunityApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the module returns null instead of an AnalyticsTracker4.
        return Preconditions.checkNotNullFromProvides(module.provideCommunityApi(repository));
    }

    @Override
    public AnalyticsTracker4 get() {
        // Uses the module held since construction, unchanged across calls.
        return provideCommunityApi(module, repositoryProvider.get());
    }
}
