package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipFactory
    implements
        Factory<UnblockViewModel> {
  /**
   * Calls provideBlockListViewModel and passes its UnblockViewModel result through Preconditions.checkNotNullFromProvides.
   */
  public static UnblockViewModel provide(MembershipModule membershipModule,
      MembershipActivity membershipActivity, UnblockViewModelFactory unblockViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(membershipModule.provideBlockListViewModel(membershipActivity, unblockViewModelFactory));
  }
}
