/*
 * Assembles a ForumThreadService from five dependencies. Each get() asks for a CommunityViewModel,
 * DiskThreadDataSource, SessionErrorHandler, SessionValidator and SessionChecker, in that order,
 * and passes them to ObjectFactory.createForumThreadService, whose result must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ForumThreadService from ObjectFactory.createForumThreadService,
 * with fresh values from its providers on each get().
 */
public final class ProvideNotificationInteractorFactory implements Factory<ForumThreadService> {
    /**
     * Module owning createForumThreadService; one instance is kept for the factory's lifetime.
     */
    private final ObjectFactory module;
    private final Provider<CommunityViewModel> communityViewModelProvider;
    private final Provider<DiskThreadDataSource> diskThreadDataSourceProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;
    /**
     * Supplies the SessionValidator passed fourth, named analyticsTracker in
     * createForumThreadService.
     */
    private final Provider<SessionValidator> analyticsTrackerProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    /**
     * Stores the five providers only; no dependency is created before get().
     */
    public ProvideNotificationInteractorFactory(ObjectFactory module, Provider<CommunityViewModel> communityViewModelProvider, Provider<DiskThreadDataSource> diskThreadDataSourceProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.communityViewModelProvider = communityViewModelProvider;
        this.diskThreadDataSourceProvider = diskThreadDataSourceProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideNotificationInteractorFactory create(ObjectFactory module, Provider<CommunityViewModel> communityViewModelProvider, Provider<DiskThreadDataSource> diskThreadDataSourceProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideNotificationInteractorFactory(module, communityViewModelProvider, diskThreadDataSourceProvider, sessionErrorHandlerProvider, analyticsTrackerProvider, sessionCheckerProvider);
    }

    /**
     * Static path for callers already holding all five values; they reach the module unchanged and
     * in this order, and a null return raises NullPointerException.
     */
    public static ForumThreadService createForumThreadService(ObjectFactory module, CommunityViewModel communityViewModel, DiskThreadDataSource diskThreadDataSource, SessionErrorHandler sessionErrorHandler, SessionValidator analyticsTracker, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.createForumThreadService(communityViewModel, diskThreadDataSource, sessionErrorHandler, analyticsTracker, sessionChecker));
    }

    @Override
    public ForumThreadService get() {
        // Providers run left to right, so one that throws prevents the later lookups and the
        // module call; every call repeats all five lookups, and nothing is cached.
        return createForumThreadService(module, communityViewModelProvider.get(), diskThreadDataSourceProvider.get(), sessionErrorHandlerProvider.get(), analyticsTrackerProvider.get(), sessionCheckerProvider.get());
    }
}
