/*
 * Static Dagger helper that forwards its ten arguments, in order, to
 * MembershipModule.provideUserSearchViewModelFactory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

/**
 * Wraps the module's provider and rejects a null result through Preconditions.
 */
public final class UserSearchViewModelProviderFactory {
   /**
    * Arguments are passed strictly by position, so this order must match the module method's
    * parameter list.
    */
   public static UserSearchViewModelFactory provideService(MembershipModule module, String forumId, CommunityService communityService, UserRepositoryFacade userRepositoryFacade, ObservableTransformerProvider schedulerComposer, CoroutineDispatcher appDispatcher, SessionStorage sessionStorage, SessionService sessionService, MemberAnalytics analytics, String currentUserId, String currentUsername) {
      return Preconditions.checkNotNull(module.provideUserSearchViewModelFactory(forumId, communityService, userRepositoryFacade, schedulerComposer, appDispatcher, sessionStorage, sessionService, analytics, currentUserId, currentUsername));
   }
}
