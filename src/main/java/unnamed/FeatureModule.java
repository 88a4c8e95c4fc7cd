/*
 * Wires the ban-user screen. provideBanUserUseCase combines user and general services into a
 * repository, provideBanUserAnalytics wraps the analytics tracker, provideFactory builds a
 * FeatureController from both plus a dispatcher, and provideViewModel uses that controller as the
 * ViewModelProvider factory. Every argument is null-checked before use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.banuser.BanUserFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureModule {

    @NotNull
    public final FeatureController provideFactory(@NotNull UserGeneralRepository useCase,
                                                  @NotNull BanUserTracker analytics,
                                                  @NotNull CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        return new FeatureController(useCase, analytics,
                defaultDispatcher);
    }

    @NotNull
    public final BanUserViewModel provideViewModel(@NotNull BanUserFragment fragment,
                                                   @NotNull FeatureController factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The FeatureController serves as the ViewModelProvider factory. Because the provider is
        // scoped to the fragment, repeated calls for the same fragment return the BanUserViewModel
        // already created in its store.
        return new androidx.lifecycle.ViewModelProvider(fragment, factory).get(BanUserViewModel.class);
    }

    @NotNull
    public final BanUserTracker provideBanUserAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new BanUserTracker(analytics);
    }

    @NotNull
    public final UserGeneralRepository provideBanUserUseCase(
            @NotNull UserRepositoryFacade userService,
            @NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        return new UserGeneralRepository(userService, generalService);
    }
}
