/*
 * Provider helper that obtains the membership view model from
 * MembershipModule.provideSettingsViewModel. It fails with a NullPointerException if the module
 * returns null.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipModuleFactory {
    public static MembershipViewModel provideMembership(MembershipModule membershipModule, MembershipActivity membershipActivity, CommunityViewModelFactory factory) {
        return Preconditions.checkNotNull(membershipModule.provideSettingsViewModel(membershipActivity, factory));
    }
}
