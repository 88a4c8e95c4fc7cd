/*
 * Static setters that write dependencies straight into fields of a QuotedPostListFragment, one
 * field per method, with no null checks. Each method touches a different field, so calls can run
 * in any order, but a field only holds a value after its setter has run.
 */
package unnamed;

import com.elbelia.forum.feature.quotedpost.QuotedPostListFragment;

public final class QuotedPostFragmentInjector {
    public static void injectAnalyticsTracker(QuotedPostListFragment quotedPostListFragment, QuotedPostListTracker analyticsTracker) {
        quotedPostListFragment.analyticsTracker = analyticsTracker;
    }

    public static void injectLocalizationProvider(QuotedPostListFragment quotedPostListFragment, LocaleProvider localizationProvider) {
        quotedPostListFragment.localizationProvider = localizationProvider;
    }

    public static void injectPresenter(QuotedPostListFragment quotedPostListFragment, QuotedPostsPager quotedPostsPager) {
        // A QuotedPostsPager goes into the field named presenter.
        quotedPostListFragment.presenter = quotedPostsPager;
    }

    public static void injectConfigProvider(QuotedPostListFragment quotedPostListFragment, SessionService sessionService) {
        quotedPostListFragment.configProvider = sessionService;
    }

    public static void injectFeatureFlags(QuotedPostListFragment quotedPostListFragment, SessionStorage sessionSettings) {
        quotedPostListFragment.featureFlags = sessionSettings;
    }
}
