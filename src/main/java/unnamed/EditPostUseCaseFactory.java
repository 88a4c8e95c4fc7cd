/*
 * Dagger factory that turns an EditPostFactory module into a provider of EditPostUseCase. The
 * constructor and create only store the module and the providers. get pulls one instance from each
 * provider in a fixed order and hands them to proxyProvide, which forwards them to the module's
 * createUseCase and checks the result. The field order, the parameter lists of the constructor,
 * create and proxyProvide, and the argument list of createUseCase all line up, so a new dependency
 * has to go into the same position in each of them.
 */
package unnamed;

import com.elbelia.forum.feature.editpost.EditPostFactory;
import com.elbelia.forum.feature.editpost.EditPostUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an EditPostUseCase from the module and ten providers on every get(); it caches nothing
 * itself.
 */
public final class EditPostUseCaseFactory implements Factory<EditPostUseCase> {
    /**
     * The same module instance is passed to proxyProvide on every get; the factory never replaces
     * it.
     */
    private final EditPostFactory module;

    /**
     * First dependency in every parameter list and in the createUseCase call; the providers below
     * follow in that same sequence.
     */
    private final Provider<AuthenticationService> authenticationServiceProvider;

    private final Provider<ForumThreadService> forumThreadServiceProvider;

    private final Provider<GeneralService> generalServiceProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<UserStorage> userStorageProvider;

    private final Provider<ObservableTransformerProvider> observableTransformerProviderProvider;

    private final Provider<NewSchedulerComposer> newSchedulerComposerProvider;

    /**
     * The facade, search and subscribe providers come last, in this order, in every list; keep
     * that order when editing any one of them.
     */
    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

    private final Provider<SearchService> searchServiceProvider;

    /**
     * Final argument in the constructor, create, proxyProvide and createUseCase, so appending a
     * dependency means extending all four lists after this one.
     */
    private final Provider<SubscribeService> subscribeServiceProvider;

    /**
     * Keeps the providers without calling them, so no dependency is made until get().
     */
    public EditPostUseCaseFactory(EditPostFactory module,
                                     Provider<AuthenticationService> authenticationServiceProvider, Provider<ForumThreadService> forumThreadServiceProvider,
                                     Provider<GeneralService> generalServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<UserStorage> userStorageProvider,
                                     Provider<ObservableTransformerProvider> observableTransformerProviderProvider, Provider<NewSchedulerComposer> newSchedulerComposerProvider,
                                     Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider) {
        // Plain assignments with no null checks, so a null provider only shows up as a
        // NullPointerException on the first get.
        this.module = module;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.forumThreadServiceProvider = forumThreadServiceProvider;
        this.generalServiceProvider = generalServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.userStorageProvider = userStorageProvider;
        this.observableTransformerProviderProvider = observableTransformerProviderProvider;
        this.newSchedulerComposerProvider = newSchedulerComposerProvider;
        this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.subscribeServiceProvider = subscribeServiceProvider;
    }

    /**
     * Static entry point; takes the same arguments in the same order as the constructor.
     */
    public static EditPostUseCaseFactory create(EditPostFactory module,
                                                   Provider<AuthenticationService> authenticationServiceProvider, Provider<ForumThreadService> forumThreadServiceProvider,
                                                   Provider<GeneralService> generalServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<UserStorage> userStorageProvider,
                                                   Provider<ObservableTransformerProvider> observableTransformerProviderProvider, Provider<NewSchedulerComposer> newSchedulerComposerProvider,
                                                   Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider) {
        // Returns a fresh factory on each call; two factories made from the same providers share
        // those providers and whatever scoping they apply.
        return new EditPostUseCaseFactory(module,
                authenticationServiceProvider,
                forumThreadServiceProvider,
                generalServiceProvider,
                sessionServiceProvider,
                userStorageProvider,
                observableTransformerProviderProvider,
                newSchedulerComposerProvider,
                userRepositoryFacadeProvider,
                searchServiceProvider,
                subscribeServiceProvider);
    }

    /**
     * Calls the module's createUseCase and rejects a null result through checkNotNullFromProvides.
     */
    public static EditPostUseCase proxyProvide(EditPostFactory instance, AuthenticationService authenticationService,
                                               ForumThreadService forumThreadService, GeneralService generalService, SessionService sessionService, UserStorage userStorage,
                                               ObservableTransformerProvider observableTransformerProvider, NewSchedulerComposer newSchedulerComposer, UserRepositoryFacade userRepositoryFacade,
                                               SearchService searchService, SubscribeService subscribeService) {
        // Arguments go in this exact order; several share shape, so a swap would not always fail.
        return Preconditions.<EditPostUseCase>checkNotNullFromProvides(instance.createUseCase(authenticationService, forumThreadService, generalService, sessionService, userStorage, observableTransformerProvider, newSchedulerComposer, userRepositoryFacade, searchService, subscribeService));
    }

    /**
     * If createUseCase returns null, proxyProvide throws instead of returning it, so get never
     * hands a null use case to its caller.
     */
    @Override
    public EditPostUseCase get() {
        // Asks each provider for an instance on each call, so scoping is left to the providers.
        return proxyProvide(module,
                authenticationServiceProvider.get(),
                forumThreadServiceProvider.get(),
                generalServiceProvider.get(),
                sessionServiceProvider.get(),
                userStorageProvider.get(),
                observableTransformerProviderProvider.get(),
                newSchedulerComposerProvider.get(),
                userRepositoryFacadeProvider.get(),
                searchServiceProvider.get(),
                subscribeServiceProvider.get());
    }
}
