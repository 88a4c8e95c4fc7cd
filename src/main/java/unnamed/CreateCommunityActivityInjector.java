/*
 * Writes a given CreateCommunityViewModel straight into the activity's viewModel field, with no
 * checks or other steps.
 */
package unnamed;

import com.elbelia.forum.feature.community.create.CreateCommunityActivity;

public final class CreateCommunityActivityInjector {
  public static void injectViewModel(CreateCommunityActivity activity, CreateCommunityViewModel viewModel) {
    activity.viewModel = viewModel;
  }
}
