/*
 * Assigns each injected dependency of CommunityDiscoveryFragment to its matching field, with one
 * static method per field. The fields are lateinit, so one whose setter is never called stays
 * uninitialised and fails on its first read. Calling a setter again replaces the earlier value.
 */
package unnamed;

/**
 * Static setters that put dependencies straight into CommunityDiscoveryFragment's fields; they do
 * not check for null.
 */
public final class CommunityDiscoveryFragmentInjector {
    public static void setTracker(CommunityDiscoveryFragment target, CommunityDiscoveryTracker value) {
        target.tracker = value;
    }

    public static void setLocaleProvider(CommunityDiscoveryFragment target, LocaleProvider value) {
        target.localeProvider = value;
    }

    public static void setCommunityNavigation(CommunityDiscoveryFragment target, CommunityNavigation value) {
        target.communityNavigation = value;
    }

    public static void setSessionService(CommunityDiscoveryFragment target, SessionService value) {
        target.sessionService = value;
    }

    public static void setSessionSettings(CommunityDiscoveryFragment target, SessionStorage value) {
        target.sessionSettings = value;
    }

    public static void setViewModel(CommunityDiscoveryFragment target, CommunityDiscoveryViewModel value) {
        target.viewModel = value;
    }
}
