/*
 * Dagger Android injector for CommunitySettingsActivity, with a nested Builder that extends
 * AndroidInjector.Factory for that activity.
 */
package unnamed;

import com.elbelia.android.feature.communitysettings.CommunitySettingsActivity;

public interface CommunitySettingsComponent extends dagger.android.AndroidInjector<CommunitySettingsActivity> {

    interface Builder extends dagger.android.AndroidInjector.Factory<CommunitySettingsActivity> {
    }
}
