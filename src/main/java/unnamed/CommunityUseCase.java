/*
 * Use-case layer over the forum services that lists subscribed threads page by page, unsubscribes
 * from a thread, ignores users, reads community membership status and casts reputation votes. Each
 * method forwards its arguments to SubscribeService or UserRepositoryFacade and returns that
 * service's Observable. No state is kept between calls, so the methods can be called in any order.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import rx.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class CommunityUseCase {
   @NotNull
   private final SubscribeService subscribeService;
   @NotNull
   private final UserRepositoryFacade userService;
   /**
    * Supplies the transformer composed onto the reputation vote observables.
    */
   @NotNull
   private final ObservableTransformerProvider schedulerComposer;

   @Inject
   public CommunityUseCase(@NotNull SubscribeService subscribeService, @NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
      this.subscribeService = subscribeService;
      this.userService = userService;
      this.schedulerComposer = schedulerComposer;
   }

   @NotNull
   public final Observable<Page<SubscribedThread>> getSubscribedPosts(int page, int itemsPerPage, @NotNull SortParam sortParam) {
      // page and itemsPerPage go straight into PagingParam with no bounds check, so a zero or
      // negative value reaches the service as given.
      return this.subscribeService.getSubscribedThreads(sortParam, new PagingParam(page, itemsPerPage));
   }

   @NotNull
   public final Observable<Page<SubscribedThread>> getSubscribedPostsPage(int itemsPerPage, @NotNull SortParam sortParam) {
      // Always asks for page 1, the same request that getSubscribedPosts(1, itemsPerPage,
      // sortParam) would make.
      return this.subscribeService.getSubscribedThreads(sortParam, new PagingParam(1, itemsPerPage));
   }

   @NotNull
   public final Observable<ActionResponse> unsubscribe(@NotNull SubscribedThread item) {
      SubscribeService service = this.subscribeService;
      // The id comes from the item's nested thread, so an item whose getThread returns null fails
      // here with a NullPointerException before any service call.
      String threadId = item.getThread().getThreadId();
      return service.unsubscribeThread(threadId);
   }

   @NotNull
   public final Observable<FollowResult> ignoreUser(@NotNull String userId) {
      return this.userService.ignoreUserObservable(userId);
   }

   @NotNull
   public final Observable<CommunityMembershipStatus> getMembershipStatus(@NotNull String communityId) {
      return this.subscribeService.getMembershipStatus(communityId);
   }

   @NotNull
   public final Observable<VoteResponse> giveNegativeReputation(@NotNull String postId) {
      // Only the two reputation votes have the scheduler transformer applied; the other calls
      // return the service's observable unchanged.
      Observable result = this.userService.giveNegativeReputationObservable(postId).compose(this.schedulerComposer.getTransformer());
      return result;
   }

   @NotNull
   public final Observable<VoteResponse> giveReputation(@NotNull String postId) {
      Observable result = this.userService.giveReputationObservable(postId).compose(this.schedulerComposer.getTransformer());
      return result;
   }
}
