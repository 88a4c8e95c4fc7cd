/*
 * Builds a ThreadCreationViewModel for dependency injection by passing thirteen provider-supplied
 * values to the module's provideThreadCreationViewModel method. The constructor or create stores
 * the module and the providers. get then pulls one value from each provider and routes them
 * through proxyProvideViewModel, which calls the module and rejects a null result.
 * proxyProvideViewModel can also be called on its own with ready-made values, with no providers
 * involved. The only state is the module and the providers, set once at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the thread creation view model by handing fourteen services to the module.
 */
public final class AppModuleFactory implements Factory<ThreadCreationViewModel> {
    /**
     * Feeds the fifth module argument, the AuthenticationService.
     */
    private final Provider<AuthenticationService> authProvider;
    /**
     * Feeds the sixth module argument, the AuxiliaryService.
     */
    private final Provider<AuxiliaryService> auxiliaryServiceProvider;
    /**
     * Feeds the first module argument, the ForumThreadService, despite its name.
     */
    private final Provider<ForumThreadService> cacheProvider;
    /**
     * Feeds the seventh module argument, the GeneralService.
     */
    private final Provider<GeneralService> clockProvider;
    /**
     * Feeds the twelfth module argument, the SearchService.
     */
    private final Provider<SearchService> composerProvider;
    /**
     * Feeds the fourth module argument, the SessionAwareRepository.
     */
    private final Provider<SessionAwareRepository> configProvider;
    /**
     * Feeds the thirteenth and last module argument, the SubscribeService.
     */
    private final Provider<SubscribeService> dataSourceProvider;
    /**
     * Feeds the tenth module argument, the ObservableTransformerProvider.
     */
    private final Provider<ObservableTransformerProvider> logMessageUseCaseProvider;
    /**
     * Held directly, not through a provider, so the same module instance serves every get call.
     */
    private final AppModule module;
    /**
     * Feeds the eleventh module argument, the NewSchedulerComposer.
     */
    private final Provider<NewSchedulerComposer> networkProvider;
    /**
     * Feeds the second module argument, the UserRepositoryFacade.
     */
    private final Provider<UserRepositoryFacade> persistenceProvider;
    /**
     * Feeds the eighth module argument, the SessionService.
     */
    private final Provider<SessionService> preferenceServiceProvider;
    /**
     * Feeds the ninth module argument, the UserStorage, despite its name.
     */
    private final Provider<UserStorage> schedulerProvider;
    /**
     * Feeds the third module argument, the CommunityService.
     */
    private final Provider<CommunityService> sessionServiceProvider;

    /**
     * Field names differ from the parameter names; each field keeps the provider of the type it is
     * declared with, for example cacheProvider keeps the ForumThreadService provider.
     */
    public AppModuleFactory(AppModule module, Provider<ForumThreadService> forumThreadServiceProvider, Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<CommunityService> communityServiceProvider, Provider<SessionAwareRepository> sessionAwareRepositoryProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<AuxiliaryService> auxiliaryProvider, Provider<GeneralService> generalServiceProvider, Provider<SessionService> sessionProvider, Provider<UserStorage> userStorageProvider, Provider<ObservableTransformerProvider> transformerProvider, Provider<NewSchedulerComposer> schedulerComposerProvider, Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider) {
        // No argument is null-checked here, so a null provider surfaces only when get calls it.
        this.module = module;
        this.cacheProvider = forumThreadServiceProvider;
        this.persistenceProvider = userRepositoryFacadeProvider;
        this.sessionServiceProvider = communityServiceProvider;
        this.configProvider = sessionAwareRepositoryProvider;
        this.authProvider = authenticationServiceProvider;
        this.auxiliaryServiceProvider = auxiliaryProvider;
        this.clockProvider = generalServiceProvider;
        this.preferenceServiceProvider = sessionProvider;
        this.schedulerProvider = userStorageProvider;
        this.logMessageUseCaseProvider = transformerProvider;
        this.networkProvider = schedulerComposerProvider;
        this.composerProvider = searchServiceProvider;
        this.dataSourceProvider = subscribeServiceProvider;
    }

    /**
     * Static creator matching the constructor's parameter order.
     */
    public static AppModuleFactory create(AppModule module, Provider<ForumThreadService> forumThreadServiceProvider, Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<CommunityService> communityServiceProvider, Provider<SessionAwareRepository> sessionAwareRepositoryProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<AuxiliaryService> auxiliaryProvider, Provider<GeneralService> generalServiceProvider, Provider<SessionService> sessionProvider, Provider<UserStorage> userStorageProvider, Provider<ObservableTransformerProvider> transformerProvider, Provider<NewSchedulerComposer> schedulerComposerProvider, Provider<SearchService> searchServiceProvider, Provider<SubscribeService> subscribeServiceProvider) {
        // Adds no checks or caching, and each call returns a new factory holding the same
        // references.
        return new AppModuleFactory(module, forumThreadServiceProvider, userRepositoryFacadeProvider, communityServiceProvider, sessionAwareRepositoryProvider, authenticationServiceProvider, auxiliaryProvider, generalServiceProvider, sessionProvider, userStorageProvider, transformerProvider, schedulerComposerProvider, searchServiceProvider, subscribeServiceProvider);
    }

    /**
     * Argument order must match provideThreadCreationViewModel exactly, because several parameters
     * would be mismatched if reordered. A null result from the module fails the not-null check.
     */
    public static ThreadCreationViewModel proxyProvideViewModel(AppModule module, ForumThreadService forumThreadService, UserRepositoryFacade userRepositoryFacade, CommunityService communityService, SessionAwareRepository sessionAwareRepository, AuthenticationService authenticationService, AuxiliaryService auxiliaryService, GeneralService generalService, SessionService sessionService, UserStorage userStorage, ObservableTransformerProvider observableTransformerProvider, NewSchedulerComposer newSchedulerComposer, SearchService searchService, SubscribeService subscribeService) {
        // The values go to the module exactly as received, so the caller must supply every
        // instance itself.
        return Preconditions.checkNotNull(module.provideThreadCreationViewModel(forumThreadService, userRepositoryFacade, communityService, sessionAwareRepository, authenticationService, auxiliaryService, generalService, sessionService, userStorage, observableTransformerProvider, newSchedulerComposer, searchService, subscribeService));
    }

    /**
     * This is the only method that reads the provider fields, and it calls them from cacheProvider
     * first to dataSourceProvider last.
     */
    @Override
    public ThreadCreationViewModel get() {
        // Every provider is queried on each call, in the order the module method expects; the
        // values are not cached here.
        return proxyProvideViewModel(this.module, this.cacheProvider.get(), this.persistenceProvider.get(), this.sessionServiceProvider.get(), this.configProvider.get(), this.authProvider.get(), this.auxiliaryServiceProvider.get(), this.clockProvider.get(), this.preferenceServiceProvider.get(), this.schedulerProvider.get(), this.logMessageUseCaseProvider.get(), this.networkProvider.get(), this.composerProvider.get(), this.dataSourceProvider.get());
    }
}
