/*
 * Exposes two network actions as streams: reading a community membership status through the
 * subscribe service, and marking an answer as accepted through the thread service. Each method
 * checks its arguments, asks the right service for a stream, and runs it through compose with the
 * transformer from the shared provider. The composed stream goes back to the caller, and nothing
 * here subscribes to it. The thread service and provider are also handed to the base class, so
 * both levels work with the same objects.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Thread actions that need a network call. Each stream has the scheduler transformer applied
 * before it is returned.
 */
public final class ThreadActionViewModel extends ForumThreadBaseViewModel {
   @NotNull
   private final ForumThreadService forumThreadService;
   @NotNull
   private final SubscribeService subscribeService;
   @NotNull
   private final ObservableTransformerProvider schedulerComposer;

   public ThreadActionViewModel(@NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull ForumThreadService forumThreadService, @NotNull SubscribeService subscribeService, @NotNull ObservableTransformerProvider schedulerComposer) {
      // The base class receives the same thread service and composer that this class keeps for its
      // own calls.
      super(sessionStorage, themeManager, forumThreadService, schedulerComposer);
      // Each check throws a NullPointerException naming the parameter if a Java caller passes null
      // despite the non-null contract.
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(themeManager, "themeManager");
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      this.forumThreadService = forumThreadService;
      this.subscribeService = subscribeService;
      this.schedulerComposer = schedulerComposer;
   }

   @NotNull
   public final ObservableStream<CommunityMembershipStatus> fetchMembershipStatus(@NotNull String communityId) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      // The transformer is asked for on every call instead of being stored, so each stream gets
      // whatever the provider returns at that moment.
      ObservableStream stream = this.subscribeService.getMembershipStatus(communityId).compose(this.schedulerComposer.getTransformer());
      // This throws if compose returned null, so callers never receive a null stream.
      Intrinsics.checkNotNullExpressionValue(stream, "compose(...)");
      return stream;
   }

   @NotNull
   public final ObservableStream<ActionResponse> acceptAnswer(@NotNull String threadId, @NotNull String answerId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(answerId, "answerId");
      // answerId names the reply inside threadId that becomes the accepted one, and both ids go to
      // the service unchanged.
      ObservableStream stream = this.forumThreadService.markAnswerAccepted(threadId, answerId).compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(stream, "compose(...)");
      return stream;
   }
}
