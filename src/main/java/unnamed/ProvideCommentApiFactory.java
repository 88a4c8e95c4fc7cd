/*
 * Supplies CommentApi through ServiceRegistry for Dagger, taking a Repository per request and
 * passing it straight to the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommentApi from ServiceRegistry.provideCommentApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideCommentApiFactory implements Factory<CommentApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    /**
     * Holds the references only; a null argument surfaces later, at get().
     */
    public ProvideCommentApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCommentApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCommentApiFactory(module, repositoryProvider);
    }

    /**
     * The static form lets code without a factory build a CommentApi the same way, including the
     * NullPointerException on a null module result.
     */
    public static CommentApi provideCommentApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentApi(repository));
    }

    @Override
    public CommentApi get() {
        return provideCommentApi(module, repositoryProvider.get());
    }
}
