/*
 * Dagger factory for DraftListPresenter. get() resolves all seven providers afresh on each call,
 * unboxes the Boolean and passes the values to the static provideInstance, which calls
 * DraftModule.provideDraftPresenter and rejects a null result through Preconditions.checkNotNull.
 * Nothing is cached at this level.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.draft.DraftListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DraftPresenterFactory implements Factory<DraftListPresenter> {
    private final DraftModule module;
    private final Provider<Boolean> enabledProvider;
    /**
     * Each field keeps the provider passed in the same constructor position: schedulerProvider the
     * UserRepositoryFacade, repositoryProvider the CommunityService, draftStoreProvider the
     * CreateThreadNavigator, validatorProvider the DraftListFragment and analyticsProvider the
     * CoroutineDispatcher.
     */
    private final Provider<UserRepositoryFacade> schedulerProvider;
    private final Provider<CommunityService> repositoryProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final Provider<CreateThreadNavigator> draftStoreProvider;
    private final Provider<DraftListFragment> validatorProvider;
    private final Provider<CoroutineDispatcher> analyticsProvider;

    public DraftPresenterFactory(
            DraftModule module,
            Provider<Boolean> enabled, Provider<UserRepositoryFacade> userRepository,
            Provider<CommunityService> communityService,
            Provider<SessionService> sessionService,
            Provider<CreateThreadNavigator> createThreadNavigator,
            Provider<DraftListFragment> draftListFragment,
            Provider<CoroutineDispatcher> appDispatcher) {
        this.module = module;
        this.enabledProvider = enabled;
        this.schedulerProvider = userRepository;
        this.repositoryProvider = communityService;
        this.sessionServiceProvider = sessionService;
        this.draftStoreProvider = createThreadNavigator;
        this.validatorProvider = draftListFragment;
        this.analyticsProvider = appDispatcher;
    }

    /**
     * Static construction helper taking the same arguments in the same order as the constructor.
     */
    public static DraftPresenterFactory create(final DraftModule module, Provider<Boolean> enabled, Provider<UserRepositoryFacade> userRepository, Provider<CommunityService> communityService, Provider<SessionService> sessionService, Provider<CreateThreadNavigator> createThreadNavigator, Provider<DraftListFragment> draftListFragment, Provider<CoroutineDispatcher> appDispatcher) {
        return new DraftPresenterFactory(module, enabled, userRepository, communityService, sessionService, createThreadNavigator, draftListFragment, appDispatcher);
    }

    public static DraftListPresenter provideInstance(DraftModule module,
            boolean enabled,
            UserRepositoryFacade scheduler,
            CommunityService repository,
            SessionService sessionService,
            CreateThreadNavigator navigator,
            DraftListFragment validator,
            CoroutineDispatcher appDispatcher) {
        return Preconditions.checkNotNull(module.provideDraftPresenter(enabled, scheduler, repository, sessionService, navigator, validator, appDispatcher));
    }

    @Override
    public DraftListPresenter get() {
        // Unboxing the value from enabledProvider throws NullPointerException if that provider
        // yields null; the providers are read in the order of provideInstance's parameters.
        return provideInstance(module, enabledProvider.get(), schedulerProvider.get(), repositoryProvider.get(),
                sessionServiceProvider.get(), draftStoreProvider.get(), validatorProvider.get(), analyticsProvider.get());
    }
}
