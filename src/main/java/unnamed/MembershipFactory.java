/*
 * Static Dagger provision helper that passes MembershipActivity and UnblockViewModelFactory
 * straight to MembershipModule and throws instead of returning null. It keeps no state.
 */
package unnamed;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipFactory {
  /**
   * Calls provideBlockListViewModel and passes its BlockListViewModel result through Preconditions.checkNotNullFromProvides.
   */
  public static BlockListViewModel provide(MembershipModule membershipModule,
      MembershipActivity membershipActivity, UnblockViewModelFactory unblockViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(membershipModule.provideBlockListViewModel(membershipActivity, unblockViewModelFactory));
  }
}
