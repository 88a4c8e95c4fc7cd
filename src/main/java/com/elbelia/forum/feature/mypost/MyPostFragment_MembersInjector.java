/*
 * Static setters that each store one dependency on a MyPostFragment, independent of one another
 * and of call order.
 */
package com.elbelia.forum.feature.mypost;

import unnamed.LocaleProvider;
import unnamed.MyPostAnalytics;

/**
 * Assigns MyPostFragment's injected fields directly (they are package-private), for the application
 * component's injector.
 */
public final class MyPostFragment_MembersInjector {
    /**
     * Plain assignment: a later call replaces the earlier value, and null is stored as given.
     */
    public static void injectPresenter(MyPostFragment instance, MyPostPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(MyPostFragment instance, MyPostAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectTrackingHelper(MyPostFragment instance, LocaleProvider trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }
}
