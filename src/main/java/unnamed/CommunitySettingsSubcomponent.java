/*
 * Dagger subcomponent that injects a CommunitySettingsFragment; its nested Builder is the
 * AndroidInjector factory Dagger uses to create it.
 */
package unnamed;

import com.elbelia.android.feature.communitysettings.CommunitySettingsFragment;

import dagger.android.AndroidInjector;

public interface CommunitySettingsSubcomponent extends AndroidInjector<CommunitySettingsFragment> {

    public interface Builder extends AndroidInjector.Factory<CommunitySettingsFragment> {
    }
}
