/*
 * Supplies an AttachmentApi by handing ServiceRegistry.provideAttachmentApi the Repository its
 * provider returns and passing the result on.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a AttachmentApi from ServiceRegistry.provideAttachmentApi, with
 * fresh values from its providers on each get().
 */
public final class ProvideAttachmentApiFactory implements Factory<AttachmentApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideAttachmentApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideAttachmentApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideAttachmentApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers that already hold a Repository can skip the provider.
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static AttachmentApi provideAttachmentApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideAttachmentApi(repository));
    }

    @Override
    public AttachmentApi get() {
        // Reads the provider on each call, so this class reuses no AttachmentApi.
        return provideAttachmentApi(module, repositoryProvider.get());
    }
}
