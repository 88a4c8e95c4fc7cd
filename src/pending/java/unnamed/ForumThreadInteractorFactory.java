/*
 * Injection factory for ForumThreadInteractor. It keeps two providers and, on each get, resolves
 * them and passes the results to the interactor's constructor. create and newInstance are static
 * entry points: one wraps providers into a factory, the other builds an interactor from already
 * resolved dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForumThreadInteractorFactory implements Factory<ForumThreadInteractor> {
    private final Provider<UserRepositoryFacade> userRepositoryProvider;
    private final Provider<ForumThreadService> threadServiceProvider;

    /**
     * The first provider is stored as the user repository source and the second as the thread
     * service source; swapping them would not compile, because their types differ.
     */
    public ForumThreadInteractorFactory(Provider<UserRepositoryFacade> provider, Provider<ForumThreadService> provider2) {
        this.userRepositoryProvider = provider;
        this.threadServiceProvider = provider2;
    }

    public static ForumThreadInteractorFactory create(Provider<UserRepositoryFacade> provider, Provider<ForumThreadService> provider2) {
        return new ForumThreadInteractorFactory(provider, provider2);
    }

    public static ForumThreadInteractor newInstance(UserRepositoryFacade userRepositoryFacade, ForumThreadService forumThreadService) {
        return new ForumThreadInteractor(userRepositoryFacade, forumThreadService);
    }

    @Override
    public ForumThreadInteractor get() {
        // Resolves the user repository first, then the thread service, and builds a new interactor
        // on every call.
        return newInstance(this.userRepositoryProvider.get(), this.threadServiceProvider.get());
    }
}
