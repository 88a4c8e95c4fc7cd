package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormFragment;

import org.jetbrains.annotations.NotNull;

public final class BlocklistModule {
   @NotNull
   public final ForumAnalyticsTracker provideBlocklistAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.f(analytics, "analytics");
      return new ForumAnalyticsTracker(analytics);
   }

   @NotNull
   public final BlockUserFormViewModel provideBlocklistViewModel(@NotNull BlockUserFormFragment fragment, @NotNull UserViewModelFactory2 factory) {
      Intrinsics.f(fragment, "fragment");
      Intrinsics.f(factory, "factory");
      // Scoped to the fragment: the same fragment gets the same view model back, and the factory
      // is used only when none exists yet.
      return (new ViewModelProvider(fragment, factory)).get(BlockUserFormViewModel.class);
   }

   @NotNull
   public final UserViewModelFactory2 provideBlocklistFactory(@NotNull UserRepositoryFacade userService, @NotNull ForumAnalyticsTracker analytics, @NotNull AppDispatcher defaultDispatcher) {
      Intrinsics.f(userService, "userService");
      Intrinsics.f(analytics, "analytics");
      Intrinsics.f(defaultDispatcher, "defaultDispatcher");
      return new UserViewModelFactory2(userService, analytics, defaultDispatcher);
   }
}
