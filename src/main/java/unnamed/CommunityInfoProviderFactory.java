/*
 * Obtains a CommunityInfoViewModel by passing the activity and view model factory to the module's
 * createViewModel, and fails fast when that returns null.
 */
package unnamed;

import com.elbelia.android.communityinfo.CommunityInfoActivity;
import dagger.internal.Preconditions;

public final class CommunityInfoProviderFactory {
    public static CommunityInfoViewModel provideCommunityInfo(CommunityInfoModule module, CommunityInfoActivity activity, CommunityInfoViewModelFactory viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(module.createViewModel(activity, viewModelFactory));
    }
}
