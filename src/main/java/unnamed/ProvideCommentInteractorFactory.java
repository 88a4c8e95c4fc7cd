/*
 * Builds a CommentInteractor through ObjectFactory from two dependencies, a CommentDataRepository
 * and a SessionChecker, each resolved on every request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommentInteractor from ObjectFactory.provideCommentInteractor,
 * with fresh values from its providers on each get().
 */
public final class ProvideCommentInteractorFactory implements Factory<CommentInteractor> {
    private final ObjectFactory module;
    private final Provider<CommentDataRepository> commentDataRepositoryProvider;
    /**
     * A separate provider from the repository's, so each dependency follows its own provider's
     * scoping.
     */
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvideCommentInteractorFactory(ObjectFactory module, Provider<CommentDataRepository> commentDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.commentDataRepositoryProvider = commentDataRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    /**
     * Convenience creator that just calls the constructor; no dependency is resolved yet.
     */
    public static ProvideCommentInteractorFactory create(ObjectFactory module, Provider<CommentDataRepository> commentDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideCommentInteractorFactory(module, commentDataRepositoryProvider, sessionCheckerProvider);
    }

    /**
     * Passes the repository, then the checker, to the module in that order; a null result throws
     * NullPointerException.
     */
    public static CommentInteractor provideCommentInteractor(ObjectFactory module, CommentDataRepository commentDataRepository, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentInteractor(commentDataRepository, sessionChecker));
    }

    @Override
    public CommentInteractor get() {
        // Java evaluates arguments left to right, so the repository provider is asked before the
        // session checker provider.
        return provideCommentInteractor(module, commentDataRepositoryProvider.get(), sessionCheckerProvider.get());
    }
}
