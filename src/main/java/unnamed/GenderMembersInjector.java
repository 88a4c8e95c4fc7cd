/*
 * Dagger Android injector for GenderListActivity; its nested Builder extends
 * AndroidInjector.Factory for the same activity.
 */
package unnamed;

import com.elbelia.forum.feature.genderlist.GenderListActivity;

public interface GenderMembersInjector extends dagger.android.AndroidInjector<GenderListActivity> {

    interface Builder extends dagger.android.AndroidInjector.Factory<GenderListActivity> {
    }
}
