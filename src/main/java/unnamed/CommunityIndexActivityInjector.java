/*
 * Static setters that write injected dependencies straight into fields of a
 * CommunityIndexActivity, one field per method; they do no checks, so the instance must be
 * non-null and each dependency the activity needs must be supplied.
 */
package unnamed;

import com.elbelia.android.communityindex.CommunityIndexActivity;

import dagger.android.DispatchingAndroidInjector;

public final class CommunityIndexActivityInjector {
  public static void injectDispatchingAndroidInjector(CommunityIndexActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigning again overwrites any earlier value, so the last call wins.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNavigator(CommunityIndexActivity instance,
      CreateCommunityNavigation navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionService(CommunityIndexActivity instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectViewModel(CommunityIndexActivity instance,
      CommunityIndexViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
