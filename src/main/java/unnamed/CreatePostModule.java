/*
 * Builds the objects behind the create-post screen: a CreatePostHandler, a CreatePostPresenter and
 * the PostThreadInteractor whose type the presenter takes as its use case. Each method first
 * null-checks every argument through Kotlin Intrinsics, which throws on a null, and then calls the
 * constructor. createPostController also reads the fragment's context and its thread-info
 * argument, so it depends on the fragment's state when it is called.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.os.Parcelable;

import com.elbelia.forum.feature.createpost.CreatePostFragment;
import com.elbelia.forum.feature.createpost.CreatePostPresenter;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePostModule {
   @NotNull
   public final CreatePostHandler createPostPresenter(@NotNull CreatePostFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      return new CreatePostHandler(fragment, analytics, sessionService);
   }

   @NotNull
   public final CreatePostPresenter createPostController(@NotNull CreatePostFragment fragment, @NotNull PostThreadInteractor useCase, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull CommunityEventEmitter eventEmitter, @NotNull AppInfo elbeliaEnvironment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(elbeliaEnvironment, "elbeliaEnvironment");
      // requireContext throws IllegalStateException if the fragment is not attached, so the
      // presenter can only be built once the fragment has a context.
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The thread info must be in the fragment arguments under this exact key. requireArguments
      // throws if no arguments bundle was set, and a missing key yields null, which the next check
      // turns into a NullPointerException before the cast.
      Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_THREAD_INFO");
      Intrinsics.checkNotNull(parcelable);
      // A Parcelable of any other type stored under the key fails this cast with
      // ClassCastException.
      SimpleThreadCategoryInfo threadCategoryInfo = (SimpleThreadCategoryInfo)parcelable;
      return new CreatePostPresenter(context, elbeliaEnvironment, threadCategoryInfo, useCase, defaultDispatcher, eventEmitter);
   }

   /**
    * Only checks and forwards its ten collaborators; its result has the type that
    * createPostController accepts as useCase.
    */
   @NotNull
   public final PostThreadInteractor createPostUseCase(@NotNull AuthenticationService authenticationService, @NotNull ForumThreadService forumThreadService, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull UserStorage userStorage, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull UserRepositoryFacade userService, @NotNull SearchService searchService, @NotNull SubscribeService subscribeService) {
      Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(generalService, "generalService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(userStorage, "userStorage");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(searchService, "searchService");
      Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
      return new PostThreadInteractor(authenticationService, forumThreadService, generalService, sessionService, userStorage, schedulerComposer, newSchedulerComposer, userService, searchService, subscribeService);
   }
}
