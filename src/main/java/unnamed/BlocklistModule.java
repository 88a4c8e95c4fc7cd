/*
 * Builds the block-user form's pieces in dependency order: an analytics tracker that wraps the
 * app-wide tracker, a factory holding the user repository, that tracker and a coroutine
 * dispatcher, and finally the view model. The tracker must be provided before the factory, and the
 * factory before the view model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BlocklistModule {
   @NotNull
   public final ForumAnalyticsTracker provideBlocklistAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      return new ForumAnalyticsTracker(analytics);
   }

   @NotNull
   public final BlockUserFormViewModel provideBlocklistViewModel(@NotNull BlockUserFormFragment fragment, @NotNull BlockUserFormViewModelFactory factory) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // A ViewModelProvider scoped to the fragment returns the instance already stored for this
      // class if there is one, so the factory only builds a new view model on the first request.
      return (new ViewModelProvider(fragment, factory)).get(BlockUserFormViewModel.class);
   }

   @NotNull
   public final BlockUserFormViewModelFactory provideBlocklistFactory(@NotNull UserRepositoryFacade userService, @NotNull ForumAnalyticsTracker analytics, @NotNull CoroutineDispatcher defaultDispatcher) {
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
      return new BlockUserFormViewModelFactory(userService, analytics, defaultDispatcher);
   }
}
