/*
 * Static member injectors for the full profile fragment. Each method writes one dependency into
 * one fragment field and does nothing else, so they may run in any order, but a field stays unset
 * until its method runs. Go by the parameter, not the method name: injectProfilePresenter, for
 * example, sets analyticsTracker.
 */
package unnamed;

import com.elbelia.forum.feature.profile.FullProfileFragment;

public final class FullProfileInjector {
    public static void injectProfilePresenter(FullProfileFragment fragment, ElbeliaAnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectAnalytics(FullProfileFragment fragment, LocaleProvider localizationProvider) {
        fragment.localizationProvider = localizationProvider;
    }

    public static void injectSession(FullProfileFragment fragment, ObservableTransformerProvider schedulerComposer) {
        fragment.schedulerComposer = schedulerComposer;
    }

    public static void injectRepository(FullProfileFragment fragment, SessionService sessionService) {
        fragment.sessionService = sessionService;
    }

    public static void injectNavigator(FullProfileFragment fragment, SessionStorage sessionStorage) {
        fragment.sessionStorage = sessionStorage;
    }

    public static void injectDialogs(FullProfileFragment fragment, UserRepositoryFacade userService) {
        fragment.userService = userService;
    }
}
