package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipModuleProvider implements Factory<RejectedUserListViewModel> {

    /**
     * Fails through Preconditions.checkNotNull when the module method returns null.
     */
    public static RejectedUserListViewModel provideMembershipPresenter(MembershipModule membershipModule, MembershipActivity membershipActivity, ModerationFactory moderationFactory) {

        return Preconditions.checkNotNull(membershipModule.provideModerationViewModel(membershipActivity, moderationFactory));
    }
}
