package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;

/**
 * Supplies the formatted message for a membership activity. A null result from the module fails at
 * once.
 */
public final class MembershipActivityFormatter implements Factory<String> {

    public static String formatActivityTitle(MembershipModule module, MembershipActivity activity) {
        // Fails here rather than handing null to callers that expect a String.
        return Preconditions2.checkNotNull(module.getDemotedSuccessMessageFormat(activity));
    }
}
