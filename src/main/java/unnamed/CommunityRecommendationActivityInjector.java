/*
 * Static setters that place a Dagger DispatchingAndroidInjector and a
 * CommunityRecommendationViewModel into the fields of a CommunityRecommendationActivity instance.
 */
package unnamed;

import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity;
import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class CommunityRecommendationActivityInjector {
  /**
   * Each setter assigns exactly one field and reads nothing, so the two can run in either order.
   * The activity fields stay unset until these are called.
   */
  public static void injectDispatchingAndroidInjector(
      CommunityRecommendationActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModel(CommunityRecommendationActivity instance,
      CommunityRecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
