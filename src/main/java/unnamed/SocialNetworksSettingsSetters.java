/*
 * Static helpers that each assign one dependency to a field of SocialNetworksSettingsFragment for
 * an injector. setPresenter stores the tracker in analyticsTracker, setListener stores the
 * presenter, and setRouter stores the SessionService in loginHelper.
 */
package unnamed;

import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsFragment;
import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsPresenter;

public final class SocialNetworksSettingsSetters {
    public static void setPresenter(SocialNetworksSettingsFragment injectionTarget, SocialNetworksSettingsTracker analytics) {
        injectionTarget.analyticsTracker = analytics;
    }

    public static void setListener(SocialNetworksSettingsFragment injectionTarget, SocialNetworksSettingsPresenter listener) {
        injectionTarget.presenter = listener;
    }

    public static void setRouter(SocialNetworksSettingsFragment injectionTarget, SessionService facebookLoginHelper) {
        injectionTarget.loginHelper = facebookLoginHelper;
    }
}
