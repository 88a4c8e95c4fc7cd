/*
 * Dagger Android subcomponent that injects members into SocialNetworksSettingsActivity; its nested
 * Builder serves as the AndroidInjector.Factory for it.
 */
package unnamed;

import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsActivity;

import dagger.android.AndroidInjector;

public interface SocialNetworksSettingsActivitySubcomponent extends
        AndroidInjector<SocialNetworksSettingsActivity> {

    interface Builder extends AndroidInjector.Factory<SocialNetworksSettingsActivity> {

    }
}
