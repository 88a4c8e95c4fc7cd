/*
 * Static provider that forwards its arguments unchanged to the module's
 * provideSettingsViewModelFactory. Through checkNotNullFromProvides it throws on a null result
 * instead of returning it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipActivityFactory {

    public static CommunityViewModelFactory provide(MembershipModule module, MembershipActivity activity,
            String communityId, CommunityService communityService, UserRepositoryFacade userRepository,
            CoroutineDispatcher appDispatcher) {
        return Preconditions.checkNotNullFromProvides(module.provideSettingsViewModelFactory(activity, communityId, communityService, userRepository,
            appDispatcher));
    }
}
