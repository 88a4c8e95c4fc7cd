/*
 * Static setters that each store one dependency on a LivePostingFragment. They are independent and
 * may run in any order, and a field stays unset until its setter runs.
 */
package com.elbelia.forum.feature.liveposting;

import unnamed.LivePostingSortAnalytics;
import unnamed.LocaleProvider;
import unnamed.SessionStorage;
import unnamed.ThemeManager;

/**
 * Assigns LivePostingFragment's injected fields directly (they are package-private), for the
 * application component's injector.
 */
public final class LivePostingFragment_MembersInjector {
    /**
     * This is plain assignment: a second call replaces the earlier value, and null is stored as
     * given.
     */
    public static void injectPresenter(LivePostingFragment instance, LivePostingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(LivePostingFragment instance, LivePostingSortAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPostTracker(LivePostingFragment instance, LocaleProvider postTracker) {
        instance.postTracker = postTracker;
    }

    public static void injectFeatureFlags(LivePostingFragment instance, SessionStorage featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectThemeManager(LivePostingFragment instance, ThemeManager themeManager) {
        instance.themeManager = themeManager;
    }
}
