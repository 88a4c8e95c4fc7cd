/*
 * Static setters that write each dependency straight into the matching LastVisitorFragment field,
 * so those fields must be accessible from this package. Values are stored without checks, and a
 * repeat call replaces the earlier value.
 */
package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;

public final class LastVisitorSetters {
    public static void setAnalyticsTracker(LastVisitorFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void setPresenter(LastVisitorFragment fragment, LastVisitorPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setVisitorStore(LastVisitorFragment fragment, SessionService visitorStore) {
        fragment.visitorStore = visitorStore;
    }

    public static void setSessionStorage(LastVisitorFragment fragment, SessionStorage sessionStorage) {
        fragment.sessionStorage = sessionStorage;
    }
}
