/*
 * Sets the fragment's injected fields directly, one static method per field.
 */
package com.elbelia.forum.feature.reputation;

import unnamed.LocaleProvider;
import unnamed.ReputationAnalytics;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.ThemeManager;

public final class ReputationFragment_MembersInjector {
    public static void injectSessionService(ReputationFragment instance,
                                            SessionService sessionService) {
        instance.sessionService = sessionService;
    }

    public static void injectDataManager(ReputationFragment instance,
                                         SessionStorage dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPresenter(ReputationFragment instance,
                                       Object presenter) {
        // The presenter arrives as Object and is cast here. Passing any other type throws
        // ClassCastException.
        instance.presenter = (ReputationListPresenter) presenter;
    }

    public static void injectTracker(ReputationFragment instance,
                                     ReputationAnalytics tracker) {
        instance.tracker = tracker;
    }

    public static void injectAnalytics(ReputationFragment instance,
                                       LocaleProvider analytics) {
        // The injected value lands in localeProvider, which is the field the adapter uses for date
        // formatting.
        instance.localeProvider = analytics;
    }

    public static void injectCurrentUser(ReputationFragment instance,
                                         ThemeManager currentUser) {
        instance.currentUser = currentUser;
    }
}
