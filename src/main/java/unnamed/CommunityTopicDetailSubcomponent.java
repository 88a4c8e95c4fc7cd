/*
 * Dagger Android subcomponent that injects CommunityTopicDetailActivity, created through its
 * nested AndroidInjector factory.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import dagger.android.AndroidInjector;

public interface CommunityTopicDetailSubcomponent
extends AndroidInjector<CommunityTopicDetailActivity> {
    interface Factory
    extends AndroidInjector.Factory<CommunityTopicDetailActivity> {
    }
}
