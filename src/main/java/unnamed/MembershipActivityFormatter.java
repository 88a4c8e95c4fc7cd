/*
 * Returns the module's demoted success message format for the activity, throwing when the module
 * gives null.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipActivityFormatter {

    public static String formatActivityTitle(MembershipModule module, MembershipActivity activity) {
        return Preconditions.checkNotNull(module.getDemotedSuccessMessageFormat(activity));
    }
}
