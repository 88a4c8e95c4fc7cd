/*
 * Dagger factory that produces a DrawerPresenter. It pulls one instance from each of seven
 * providers and hands them, with the module, to CreateThreadModule.provideDrawerPresenter. The
 * constructor and create only store the providers, so nothing is resolved until get runs. Every
 * get call asks each provider again, so whether dependencies are shared depends on how each
 * provider is scoped. The static provideDrawerPresenter accepts dependencies that are already
 * resolved and can be called without a factory instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.drawer.DrawerPresenter;
import com.elbelia.forum.model.Channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrawerPresenterFactory implements Factory<DrawerPresenter> {

    /**
     * Holds the real provider method; it is called again on each get.
     */
    private final CreateThreadModule module;

    private final Provider<CommunityHistoryInteractor> communityHistoryInteractorProvider;

    private final Provider<LastVisitedCommunityUseCase> visitedCommunitiesUseCaseProvider;

    private final Provider<SchedulerComposer> schedulerComposerProvider;

    private final Provider<NewSchedulerComposer> newSchedulerComposerProvider;

    private final Provider<Channel> channelProvider;

    private final Provider<OnboardingPresenter> onboardingPresenterProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider only
     * fails when get runs.
     */
    public DrawerPresenterFactory(
            CreateThreadModule module,
            Provider<CommunityHistoryInteractor> communityHistoryInteractorProvider,
            Provider<LastVisitedCommunityUseCase> visitedCommunitiesUseCaseProvider,
            Provider<SchedulerComposer> schedulerComposerProvider,
            Provider<NewSchedulerComposer> newSchedulerComposerProvider,
            Provider<Channel> channelProvider,
            Provider<OnboardingPresenter> onboardingPresenterProvider,
            Provider<CoroutineDispatcher> dispatcherProvider
    ) {

        this.module = module;
        this.communityHistoryInteractorProvider = communityHistoryInteractorProvider;
        this.visitedCommunitiesUseCaseProvider = visitedCommunitiesUseCaseProvider;
        this.schedulerComposerProvider = schedulerComposerProvider;
        this.newSchedulerComposerProvider = newSchedulerComposerProvider;
        this.channelProvider = channelProvider;
        this.onboardingPresenterProvider = onboardingPresenterProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor; it
     * adds no caching or scoping.
     */
    public static DrawerPresenterFactory create(
            CreateThreadModule module,
            javax.inject.Provider<CommunityHistoryInteractor> communityHistoryInteractorProvider,
            javax.inject.Provider<LastVisitedCommunityUseCase> visitedCommunitiesUseCaseProvider,
            javax.inject.Provider<SchedulerComposer> schedulerComposerProvider,
            javax.inject.Provider<NewSchedulerComposer> newSchedulerComposerProvider,
            javax.inject.Provider<Channel> channelProvider,
            javax.inject.Provider<OnboardingPresenter> onboardingPresenterProvider,
            javax.inject.Provider<CoroutineDispatcher> dispatcherProvider
    ) {

        return new DrawerPresenterFactory(
                module,
                communityHistoryInteractorProvider,
                visitedCommunitiesUseCaseProvider,
                schedulerComposerProvider,
                newSchedulerComposerProvider,
                channelProvider,
                onboardingPresenterProvider,
                dispatcherProvider
        );
    }

    /**
     * Takes dependencies that are already resolved, in the order the module method expects. The
     * argument order here must follow any change to that module signature.
     */
    public static DrawerPresenter provideDrawerPresenter(
            CreateThreadModule module,
            CommunityHistoryInteractor communityHistoryInteractor,
            LastVisitedCommunityUseCase visitedCommunitiesUseCase,
            SchedulerComposer schedulerComposer,
            NewSchedulerComposer newSchedulerComposer,
            Channel channel,
            OnboardingPresenter onboardingPresenter,
            CoroutineDispatcher dispatcher
    ) {

        // checkNotNullFromProvides throws if the module method returns null, so callers never get
        // a null presenter.
        return Preconditions.checkNotNullFromProvides(
                module.provideDrawerPresenter(
                        communityHistoryInteractor,
                        visitedCommunitiesUseCase,
                        schedulerComposer,
                        newSchedulerComposer,
                        channel,
                        onboardingPresenter,
                        dispatcher
                )
        );
    }

    /**
     * Each call resolves all seven providers in declaration order and asks the module again; the
     * factory itself keeps no result.
     */
    @Override
    public DrawerPresenter get() {

        return provideDrawerPresenter(
                this.module,
                communityHistoryInteractorProvider.get(),
                this.visitedCommunitiesUseCaseProvider.get(),
                this.schedulerComposerProvider.get(),
                this.newSchedulerComposerProvider.get(),
                this.channelProvider.get(),
                this.onboardingPresenterProvider.get(),
                this.dispatcherProvider.get()
        );
    }

}
