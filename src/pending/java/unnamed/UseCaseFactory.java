/*
 * Builds a UseCase for dependency injection by resolving a forum thread service, session storage
 * and coroutine dispatcher from their providers and handing them to the module's createUseCase;
 * the factory keeps no instance, so the module is called again on each get().
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the use case from the module, resolving three dependencies on each get().
 */
public final class UseCaseFactory implements Factory<UseCase> {
    private final UseCaseModule module;
    private final Provider<ForumThreadService> forumThreadServiceProvider;
    private final Provider<SessionStorage> sessionSettingsProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public UseCaseFactory(UseCaseModule useCaseModule, Provider<ForumThreadService> provider, Provider<SessionStorage> provider2, Provider<CoroutineDispatcher> provider3) {
        this.module = useCaseModule;
        this.forumThreadServiceProvider = provider;
        this.sessionSettingsProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    public static UseCaseFactory create(UseCaseModule useCaseModule, Provider<ForumThreadService> provider, Provider<SessionStorage> provider2, Provider<CoroutineDispatcher> provider3) {
        return new UseCaseFactory(useCaseModule, provider, provider2, provider3);
    }

    /**
     * Takes already resolved values, so callers holding them can skip the providers; get()
     * delegates here.
     */
    public static UseCase provideUseCase(UseCaseModule useCaseModule, ForumThreadService forumThreadService, SessionStorage sessionSettings, CoroutineDispatcher appDispatcher) {
        // A null from the module fails here.
        return Preconditions.checkNotNull(useCaseModule.createUseCase(forumThreadService, sessionSettings, appDispatcher));
    }

    @Override
    public UseCase get() {
        // Java evaluates the arguments left to right, so the providers are resolved in order:
        // service, session storage, dispatcher.
        return provideUseCase(this.module, this.forumThreadServiceProvider.get(), this.sessionSettingsProvider.get(), this.dispatcherProvider.get());
    }
}
