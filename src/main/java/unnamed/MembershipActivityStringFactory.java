/*
 * Static helper that asks MembershipModule for the unblock success message format for an activity
 * and rejects a null result.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipActivityStringFactory {

    public static String provideMembershipValue(MembershipModule membershipModule, MembershipActivity activity) {
        return Preconditions.checkNotNull(membershipModule.getUnblockSuccessMessageFormat(activity));
    }
}
