/*
 * Static setters that put injected dependencies straight into CommunityEventListActivity fields,
 * one method per field. Each method only assigns, so these must run before the activity reads
 * those fields.
 */
package unnamed;

import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;

import dagger.android.DispatchingAndroidInjector;

public final class CommunityEventListActivityInjector {
    public static void injectAndroidInjector(CommunityEventListActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
        activity.androidInjector = androidInjector;
    }

    public static void injectActivityHelper(CommunityEventListActivity activity, ActivityHelper activityHelper) {
        activity.activityHelper = activityHelper;
    }

    public static void injectAppSettings(CommunityEventListActivity activity, AppSettings appSettings) {
        activity.appSettings = appSettings;
    }

    public static void injectPresenter(CommunityEventListActivity activity, CommunityEventListPresenter presenter) {
        activity.presenter = presenter;
    }
}
