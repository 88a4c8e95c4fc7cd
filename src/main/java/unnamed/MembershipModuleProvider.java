/*
 * Exposes the module's moderation view model method as a static provider taking the module, the
 * activity and the factory.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipModuleProvider {

    /**
     * Fails through Preconditions.checkNotNull when the module method returns null.
     */
    public static RejectedUserListViewModel provideMembershipPresenter(MembershipModule membershipModule, MembershipActivity membershipActivity, RejectedUserListViewModelFactory moderationFactory) {

        // The activity and factory are handed straight through, and nothing is cached here, so
        // each call yields whatever the module returns.
        return Preconditions.checkNotNull(membershipModule.provideModerationViewModel(membershipActivity, moderationFactory));
    }
}
