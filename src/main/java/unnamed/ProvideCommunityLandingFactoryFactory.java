/*
 * Static Dagger provider that passes every argument except the module to
 * module.provideCommunityLandingFactory, in the same order, and returns the result.
 * Preconditions.checkNotNull throws a NullPointerException if the module returns null, so callers
 * never receive a null factory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class ProvideCommunityLandingFactoryFactory {
    public static CommunityLandingViewModelFactory provide(CommunityLandingModule module, CommunityService communityService, SubscribeService subscribeService, UserRepositoryFacade userService, SessionStorage sessionSettings, SessionService sessionService, CoroutineDispatcher appDispatcher, String communityId, String joinSuccessMessageFormat, String requestJoinSuccessMessageFormat, String leaveSuccessMessageFormat, LocaleProvider localeProvider, ThemeManager themeManager, CommunityLandingTracker analyticsTracker) {
        return Preconditions.checkNotNull(module.provideCommunityLandingFactory(communityService, subscribeService, userService, sessionSettings, sessionService, appDispatcher, communityId, joinSuccessMessageFormat, requestJoinSuccessMessageFormat, leaveSuccessMessageFormat, localeProvider, themeManager, analyticsTracker));
    }
}
