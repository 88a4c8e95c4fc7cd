package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;

/**
 * Provides the unblock success message format from the module for the given activity.
 */
public final class MembershipActivityStringFactory implements Factory<String> {

    public static String provideMembershipValue(MembershipModule membershipModule, MembershipActivity activity) {
        return Preconditions2.checkNotNull(membershipModule.getUnblockSuccessMessageFormat(activity));
    }
}
