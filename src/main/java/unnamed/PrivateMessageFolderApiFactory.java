/*
 * Dagger factory that builds a PrivateMessageFolderApi by handing a Repository from its provider
 * to the ServiceRegistry module. Each get() asks the provider and the module again, so any reuse
 * of instances depends on them. A null from the module makes checkNotNullFromProvides throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivateMessageFolderApiFactory implements Factory<PrivateMessageFolderApi> {
    private final Provider<Repository> provider;
    private final ServiceRegistry module;

    public PrivateMessageFolderApiFactory(ServiceRegistry serviceRegistry, Provider<Repository> provider) {
        this.module = serviceRegistry;
        this.provider = provider;
    }

    public static PrivateMessageFolderApiFactory create(ServiceRegistry serviceRegistry, Provider<Repository> provider) {
        return new PrivateMessageFolderApiFactory(serviceRegistry, provider);
    }

    /**
     * Static form for callers that already hold the module and repository.
     */
    public static PrivateMessageFolderApi provideSession(ServiceRegistry serviceRegistry, Repository repository) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.providePrivateMessageFolderApi(repository));
    }

    @Override
    public PrivateMessageFolderApi get() {
        return provideSession(this.module, this.provider.get());
    }
}
