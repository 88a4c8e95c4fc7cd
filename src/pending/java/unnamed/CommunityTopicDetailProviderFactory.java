/*
 * Asks the module for the topic-detail view model, built from the activity and the view-model
 * factory. Preconditions.checkNotNullFromProvides throws NullPointerException if the module
 * returns null.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel;
import dagger.internal.Preconditions;

public final class CommunityTopicDetailProviderFactory implements BindingFactory<CommunityTopicDetailViewModel> {

  public static CommunityTopicDetailViewModel proxyProvideCommunityTopicDetail(
      CommunityTopicDetailModule instance,
      CommunityTopicDetailActivity activity,
      CommunityTopicDetailViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, viewModelFactory));
  }
}
