package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;

public final class MembershipModuleProvider implements Factory<RejectedUserViewModel> {

    /**
     * Fails through Preconditions2.checkNotNull when the module method returns null.
     */
    public static RejectedUserViewModel provideMembershipPresenter(MembershipModule membershipModule, MembershipActivity membershipActivity, ModerationFactory moderationFactory) {

        return Preconditions2.checkNotNull(membershipModule.provideModerationViewModel(membershipActivity, moderationFactory));
    }
}
