/*
 * Dagger factory for FileApi whose instance and static paths both reach
 * ServiceRegistry.provideFileApi through one null-checked call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get resolves the repository from its provider and asks the module for a FileApi built with
 * it.
 */
public final class ProvideFileApiFactory implements Factory<FileApi> {
    private final ServiceRegistry module;
    /**
     * Supplies the Repository; it is asked once per get(), so its scope decides whether one
     * Repository is shared.
     */
    private final Provider<Repository> serviceProvider;

    /**
     * Stores both references unchecked; a null shows up only when get() runs.
     */
    public ProvideFileApiFactory(ServiceRegistry module, Provider<Repository> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ProvideFileApiFactory create(ServiceRegistry module, Provider<Repository> serviceProvider) {
        return new ProvideFileApiFactory(module, serviceProvider);
    }

    public static FileApi provideFileApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the module yields null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideFileApi(repository));
    }

    @Override
    public FileApi get() {
        return provideFileApi(this.module, this.serviceProvider.get());
    }
}
