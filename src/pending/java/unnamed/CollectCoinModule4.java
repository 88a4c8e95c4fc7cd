/*
 * Provider methods that build the collect-coin screen's objects after null-checking each argument.
 * Data flows through them in a chain: provideCreatorUseCase combines the creator and user
 * services, provideCollectCoinFactory pairs that use case with a coroutine dispatcher, and
 * provideCollectCoinViewModel hands the factory to a ViewModelProvider scoped to the fragment.
 * provideCollectCoinPresenter separately wraps the fragment, analytics tracker and session service
 * in a SessionBoundFragment.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CollectCoinModule4 {
  @NotNull
  public final SessionBoundFragment provideCollectCoinPresenter(@NotNull CollectCoinInfoFragment fragment,
      @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    return new SessionBoundFragment(fragment, analytics, sessionService);
  }

  @NotNull
  public final CreatorUseCase provideCreatorUseCase(@NotNull CreatorRepositoryWrapper creatorService,
      @NotNull UserRepositoryFacade userService) {
    Intrinsics.checkNotNullParameter(creatorService, "creatorService");
    Intrinsics.checkNotNullParameter(userService, "userService");
    return new CreatorUseCase(creatorService, userService);
  }

  @NotNull
  public final CollectCoinInfoViewModel provideCollectCoinViewModel(@NotNull CollectCoinInfoFragment fragment,
      @NotNull CollectCoinViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(factory, "factory");
    // The view model is obtained through androidx.lifecycle.ViewModelProvider with the fragment and factory, not
    // constructed directly.
    return new androidx.lifecycle.ViewModelProvider(fragment, factory).get(CollectCoinInfoViewModel.class);
  }

  @NotNull
  public final CollectCoinViewModelFactory provideCollectCoinFactory(@NotNull CreatorUseCase useCase,
      @NotNull CoroutineDispatcher defaultDispatcher) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
    return new CollectCoinViewModelFactory(useCase, defaultDispatcher);
  }
}
