/*
 * Ties ServiceRegistry.provideEventApi to Dagger's Factory; the static method holds the only
 * module call and its null check.
 */
package unnamed;

import com.elbelia.core.data.api.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a EventApi from ServiceRegistry.provideEventApi with the repository provided on each get.
 */
public final class ProvideEventApiFactory implements Factory<EventApi> {
    private final ServiceRegistry module;
    /**
     * Consulted lazily: nothing is fetched until get() runs.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideEventApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideEventApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideEventApiFactory(module, repositoryProvider);
    }

    public static EventApi provideEventApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideEventApi(repository));
    }

    @Override
    public EventApi get() {
        // Calls the module again each time; this factory keeps no EventApi of its own.
        return provideEventApi(this.module, repositoryProvider.get());
    }
}
