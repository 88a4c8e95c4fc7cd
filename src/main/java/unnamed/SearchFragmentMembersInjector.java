/*
 * Static setters that each write one dependency straight into a field of a given SearchFragment.
 * Each overwrites any earlier value and checks nothing for null. They can run in any order, since
 * no method reads another's field.
 */
package unnamed;

import com.elbelia.forum.feature.search.SearchFragment;

import javax.inject.Named;

public final class SearchFragmentMembersInjector {

    @Named("AnalyticsTrackerCategory")
    public static void injectAnalyticsTrackerCategory(SearchFragment fragment, String value) {
        // The value injected under this name ends up in the fragment's searchQuery field.
        fragment.searchQuery = value;
    }

    public static void injectAnalyticsTracker(SearchFragment fragment, BaseFragmentTracker instanceFactory) {
        fragment.analyticsTracker = instanceFactory;
    }

    public static void injectCommonPrefs(SearchFragment fragment, ChannelService instanceFactory) {
        fragment.commonPrefs = instanceFactory;
    }

    public static void injectInAppReviewCounter(SearchFragment fragment, InAppReviewCounter instanceFactory) {
        fragment.inAppReviewCounter = instanceFactory;
    }

    public static void injectLocalizationProvider(SearchFragment fragment, LocaleProvider instanceFactory) {
        fragment.localizationProvider = instanceFactory;
    }

    public static void injectSessionService(SearchFragment fragment, SessionService instanceFactory) {
        fragment.sessionService = instanceFactory;
    }
}
