/*
 * Builds the community landing view model from the module, passing the activity and the factory
 * named navigator; a null result from the module fails at once.
 */
package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.android.communitylanding.CommunityLandingViewModel;
import dagger.internal.Preconditions;

public final class CommunityLandingPresenterFactory {

  public static CommunityLandingViewModel providePresenter(
      CommunityLandingModule communityLandingModule,
      CommunityLandingActivity communityLandingActivity,
      CommunityLandingViewModelFactory navigator) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if provideViewModel returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        communityLandingModule.provideViewModel(communityLandingActivity, navigator));
  }
}
