/*
 * Provides the JoinRequestViewModelFactory for a MembershipActivity by delegating to
 * MembershipModule with the view, community id, community service, session storage and dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.community.membership.MembershipActivity;
import dagger.internal.Preconditions;

public final class MembershipActivityModule {
  /**
   * The Preconditions check throws NullPointerException if MembershipModule returns null.
   */
  public static JoinRequestViewModelFactory provideMembershipPresenter(MembershipModule membershipModule,
      MembershipActivity view, String communityId,
      CommunityService communityRepositoryFacade, SessionStorage sessionStorage,
      CoroutineDispatcher trampolineDispatcher) {
    // The result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(membershipModule.provideMembershipViewModelFactory(view, communityId, communityRepositoryFacade, sessionStorage, trampolineDispatcher));
  }
}
