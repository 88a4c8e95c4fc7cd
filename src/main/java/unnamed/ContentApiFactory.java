package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ContentApi. Each get asks ServiceRegistry again with a freshly obtained ServiceCreator;
 * nothing is cached here.
 */
public final class ContentApiFactory implements Factory<ContentApi> {

    private final ServiceRegistry registry;

    private final Provider<Repository> componentProvider;

    public ContentApiFactory(ServiceRegistry registry, Provider<Repository> componentProvider) {
        this.registry = registry;
        this.componentProvider = componentProvider;
    }

    @Override
    public ContentApi get() {
        return provideService(registry, componentProvider.get());
    }

    public static ContentApiFactory create(ServiceRegistry registry, Provider<Repository> componentProvider) {
        return new ContentApiFactory(registry, componentProvider);
    }

    /**
     * The registry's result goes through Preconditions.checkNotNull before it is returned.
     */
    public static ContentApi provideService(ServiceRegistry registry, ServiceCreator component) {
        return Preconditions.checkNotNull(registry.provideContentApi(component));
    }

}
