/*
 * Supplies NotificationApi for injection through ServiceRegistry.provideNotificationApi, using a
 * Repository obtained from the provider and refusing null.
 */
package unnamed;

import com.elbelia.core.data.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a NotificationApi from ServiceRegistry.provideNotificationApi with the repository provided on each get.
 */
public final class ProvideNotificationApiFactory implements Factory<NotificationApi> {
    /**
     * Registry used as the module for this binding; fixed at construction.
     */
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideNotificationApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideNotificationApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideNotificationApiFactory(module, repositoryProvider);
    }

    public static NotificationApi provideNotificationApi(ServiceRegistry module, Repository repository) {
        // A null from the registry triggers NullPointerException inside checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationApi(repository));
    }

    @Override
    public NotificationApi get() {
        // The Repository is requested before the registry call, on every invocation; nothing is
        // cached.
        return provideNotificationApi(this.module, repositoryProvider.get());
    }
}
