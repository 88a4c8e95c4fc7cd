package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;

public final class MembershipFactory
    implements
        ve4<UnblockViewModel> {
  /**
   * Calls provideBlockListViewModel and passes its UnblockViewModel result through vx8.f.
   */
  public static UnblockViewModel provide(MembershipModule membershipModule,
      MembershipActivity membershipActivity, UnblockViewModelFactory unblockViewModelFactory) {
    return vx8.f(membershipModule.provideBlockListViewModel(membershipActivity, unblockViewModelFactory));
  }
}
