/*
 * Sets the injected tracker on a ProfileActivity by writing its package-visible field directly.
 */
package com.elbelia.forum.feature.profile;

import unnamed.ElbeliaAnalyticsTracker;

public final class ProfileActivityInjector {

    public static void injectNavigator(ProfileActivity target, ElbeliaAnalyticsTracker navigator) {
        target.navigator = navigator;
    }
}
