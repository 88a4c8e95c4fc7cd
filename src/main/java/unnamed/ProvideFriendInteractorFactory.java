/*
 * Builds a FriendInteractor by resolving a FriendDataRepository and a SessionErrorHandler from
 * their providers and passing both to ObjectFactory.provideFriendInteractor. The static method
 * holds the provision logic and get() only feeds it provider values.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FriendInteractor from ObjectFactory.provideFriendInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideFriendInteractorFactory implements Factory<FriendInteractor> {
    private final ObjectFactory module;
    private final Provider<FriendDataRepository> friendDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideFriendInteractorFactory(ObjectFactory module, Provider<FriendDataRepository> friendDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.friendDataRepositoryProvider = friendDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideFriendInteractorFactory create(ObjectFactory module, Provider<FriendDataRepository> friendDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideFriendInteractorFactory(module, friendDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    public static FriendInteractor provideFriendInteractor(ObjectFactory module, FriendDataRepository friendDataRepository, SessionErrorHandler sessionErrorHandler) {
        // Both arguments are passed through without checks; only the module's result is tested,
        // and a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFriendInteractor(friendDataRepository, sessionErrorHandler));
    }

    @Override
    public FriendInteractor get() {
        // Java evaluates arguments left to right, so the repository provider runs before the
        // handler provider, and if it throws the handler is never requested.
        return provideFriendInteractor(module, friendDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
