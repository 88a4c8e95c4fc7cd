/*
 * Static member-injection helpers that write a view model, navigator, locale provider and Android
 * injector straight into the matching fields of a CommunityEventsActivity. Each method sets
 * exactly one field and touches nothing else, so they can run in any order, but each field stays
 * unset until its own method has been called.
 */
package unnamed;

import com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity;
import com.elbelia.android.communitydiscovery.communityevents.CommunityEventsViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class CommunityEventsInjector {
   public static void injectViewModel(CommunityEventsActivity activity, CommunityEventsViewModel viewModel) {
      activity.viewModel = viewModel;
   }

   public static void injectNavigator(CommunityEventsActivity activity, CommunityNavigation navigator) {
      activity.navigator = navigator;
   }

   public static void injectLocalizationProvider(CommunityEventsActivity activity, LocaleProvider localizationProvider) {
      activity.localizationProvider = localizationProvider;
   }

   public static void injectDispatchingAndroidInjector(CommunityEventsActivity activity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
      activity.dispatchingAndroidInjector = dispatchingAndroidInjector;
   }
}
