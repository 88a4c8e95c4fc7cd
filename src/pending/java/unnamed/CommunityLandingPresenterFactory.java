package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.android.communitylanding.CommunityLandingViewModel;

public final class CommunityLandingPresenterFactory implements ve4<CommunityLandingViewModel> {

  /**
   * Static entry point; a null view model from the module fails here rather than downstream.
   */
  public static CommunityLandingViewModel providePresenter(
      CommunityLandingModule communityLandingModule,
      CommunityLandingActivity communityLandingActivity,
      CommunityLandingNavigator navigator) {
    return Preconditions2.requireNonNull(
        communityLandingModule.provideViewModel(communityLandingActivity, navigator));
  }
}
