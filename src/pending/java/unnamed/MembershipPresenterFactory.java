/*
 * Static Dagger helper that asks the module for a presenter built from the activity and
 * dependency. A null result fails with a NullPointerException.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipPresenterFactory implements Factory<MembershipPresenter> {
    public static MembershipPresenter createMembershipPresenter(MembershipModule module, MembershipActivity membershipActivity, MembershipDependency dependency) {
        return (MembershipPresenter) Preconditions.checkNotNull(module.provideUserSearchViewModel(membershipActivity, dependency));
    }
}
