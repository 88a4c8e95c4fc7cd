/*
 * Injects the view model by assigning it straight to the fragment's viewModel field, replacing any
 * earlier value.
 */
package unnamed;

import com.elbelia.android.feature.communitysettings.CommunitySettingsFragment;

public final class CommunitySettingsPresenterBinder {
    public static void bindPresenter(CommunitySettingsFragment communitySettingsFragment, CommunitySettingsViewModel communitySettingsViewModel) {
        communitySettingsFragment.viewModel = communitySettingsViewModel;
    }
}
