/*
 * Static setters, one per injected dependency, each assigning the given value straight into a
 * SubscribeListThreadFragment field; each writes a distinct field, so their call order does not
 * matter, and a null argument is stored as given.
 */
package com.elbelia.forum.feature.subscribelist;

import unnamed.InAppReviewCounter;
import unnamed.LocaleProvider;
import unnamed.SessionService;
import unnamed.SubscribeListViewModelFactory;

/**
 * Assigns SubscribeListThreadFragment's injected fields directly (they and its base class's are
 * package-private), for the application component's injector.
 */
public final class SubscribeListThreadFragment_MembersInjector {
    /**
     * The same SessionService type also feeds injectSessionManager; the two fields are set
     * independently.
     */
    public static void injectAnalytics(SubscribeListThreadFragment instance, SessionService analytics) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(SubscribeListThreadFragment instance,
                                               SubscribeListViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectReputationHelper(SubscribeListThreadFragment instance, InAppReviewCounter reputationHelper) {
        instance.reputationHelper = reputationHelper;
    }

    public static void injectLocaleProvider(SubscribeListThreadFragment instance, LocaleProvider localeProvider) {
        instance.localeProvider = localeProvider;
    }

    /**
     * A later call replaces the earlier value; nothing here checks for a repeated injection.
     */
    public static void injectSessionManager(SubscribeListThreadFragment instance, SessionService sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
