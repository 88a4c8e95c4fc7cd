/*
 * Dagger factory that builds a CommunityHistoryInteractor. get pulls one instance from each of the
 * six providers and hands them, with the held CreateThreadModule, to the static
 * provideContentPresenter. That method calls the module's provide method and passes its result
 * through Preconditions.checkNotNullFromProvides. create is a static shortcut for the constructor,
 * and provideContentPresenter can be called directly when the dependencies are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a CommunityHistoryInteractor by passing six provider-supplied dependencies to the
 * module's provideCommunityHistoryInteractor method.
 */
public final class ContentPresenterFactory implements Factory<CommunityHistoryInteractor> {
    /**
     * Does the actual construction; this factory only gathers the arguments for it.
     */
    private final CreateThreadModule module;

    /**
     * These field names do not match the provided types; each provider's type parameter decides
     * what it yields and which argument slot it fills.
     */
    private final Provider<VisitedCommunitiesDao> configRepositoryProvider;

    private final Provider<ChannelService> analyticsTrackerProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<PushNotificationService> networkMonitorProvider;

    private final Provider<CommunityService> imageLoaderProvider;

    private final Provider<UserRepositoryFacade> draftStoreProvider;

    public ContentPresenterFactory(CreateThreadModule module, Provider<VisitedCommunitiesDao> configRepositoryProvider, Provider<ChannelService> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider, Provider<PushNotificationService> networkMonitorProvider, Provider<CommunityService> imageLoaderProvider, Provider<UserRepositoryFacade> draftStoreProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.draftStoreProvider = draftStoreProvider;
    }

    public static ContentPresenterFactory create(CreateThreadModule module, Provider<VisitedCommunitiesDao> configRepositoryProvider, Provider<ChannelService> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider, Provider<PushNotificationService> networkMonitorProvider, Provider<CommunityService> imageLoaderProvider, Provider<UserRepositoryFacade> draftStoreProvider) {
        return new ContentPresenterFactory(module, configRepositoryProvider, analyticsTrackerProvider, sessionServiceProvider, networkMonitorProvider, imageLoaderProvider, draftStoreProvider);
    }

    public static CommunityHistoryInteractor provideContentPresenter(CreateThreadModule instance, VisitedCommunitiesDao configRepository, ChannelService analyticsTracker, SessionService sessionService, PushNotificationService networkMonitor, CommunityService imageLoader, UserRepositoryFacade draftStore) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module method
        // returns null, so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideCommunityHistoryInteractor(configRepository, analyticsTracker, sessionService, networkMonitor, imageLoader, draftStore));
    }

    @Override
    public CommunityHistoryInteractor get() {
        // Each provider is queried on every get call, in constructor order; whether that yields
        // fresh or shared instances depends on how those providers are scoped.
        return provideContentPresenter(module, configRepositoryProvider.get(), analyticsTrackerProvider.get(), sessionServiceProvider.get(), networkMonitorProvider.get(), imageLoaderProvider.get(), draftStoreProvider.get());
    }
}
