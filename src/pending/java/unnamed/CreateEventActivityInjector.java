/*
 * Static member-injection helpers, each assigning one dependency directly to its field on a
 * CreateEventActivity: the view-model factory, Android injector, navigator or tracker. No argument
 * is checked, so a null is stored as null.
 */
package unnamed;

import com.elbelia.feature.communityevent.create.CreateEventActivity;

import dagger.android.DispatchingAndroidInjector;

public final class CreateEventActivityInjector {
    public static void injectViewModelFactory(CreateEventActivity activity, CreateEventViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectAndroidInjector(CreateEventActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
        activity.androidInjector = androidInjector;
    }

    public static void injectNavigator(CreateEventActivity activity, CreateEventNavigator navigator) {
        activity.navigator = navigator;
    }

    public static void injectTracker(CreateEventActivity activity, CreateEventTracker tracker) {
        activity.tracker = tracker;
    }
}
