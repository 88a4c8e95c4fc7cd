/*
 * Provider methods that build the subscribe-list presenter, the subscribe-list use case and a
 * SessionViewModelFactory. Each method first null-checks every argument with checkNotNullParameter
 * and then builds a new object. The use case built here is the type that
 * provideSessionViewModelFactory takes as its first argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.subscribelist.SubscribeListForumFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeListForumModule {
   @NotNull
   public final SubscribeListForumPresenter provideSubscribeListForumPresenter(@NotNull SubscribeListForumFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      return new SubscribeListForumPresenter(fragment, analytics, sessionService);
   }

   @NotNull
   public final SubscribeListUseCase provideSubscribeListUseCase(@NotNull SubscribeService subscribeUseCase, @NotNull CommunityService communityUseCase) {
      Intrinsics.checkNotNullParameter(subscribeUseCase, "subscribeUseCase");
      Intrinsics.checkNotNullParameter(communityUseCase, "communityUseCase");
      return new SubscribeListUseCase(subscribeUseCase, communityUseCase);
   }

   @NotNull
   public final SessionViewModelFactory provideSessionViewModelFactory(@NotNull SubscribeListUseCase subscribedThreadUseCase, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage, @NotNull CommunityEventEmitter eventEmitter, @NotNull CoroutineDispatcher dispatcher) {
      Intrinsics.checkNotNullParameter(subscribedThreadUseCase, "subscribedThreadUseCase");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      return new SessionViewModelFactory(subscribedThreadUseCase, schedulerComposer, sessionStorage, eventEmitter, dispatcher);
   }
}
