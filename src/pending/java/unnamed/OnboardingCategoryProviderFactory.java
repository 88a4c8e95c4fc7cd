/*
 * Dagger provision helper whose static provide forwards five dependencies to the category
 * selection module's provideOnboardingViewModelFactory and returns the factory that method builds.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingCategoryProviderFactory implements Factory<OnboardingViewModelFactory> {

    public static OnboardingViewModelFactory provide(
            CategorySelectionModule module,
            ChannelService channelService,
            UserRepositoryFacade userRepository,
            ElbeliaAnalyticsTracker analyticsTracker,
            CoroutineDispatcher appDispatcher,
            ElbeliaOnboardingCategorySectionReferrer onboardingCategorySectionReferrer) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, rather than passing null on to the caller.
        return Preconditions.checkNotNullFromProvides(module.provideOnboardingViewModelFactory(
                channelService,
                userRepository,
                analyticsTracker,
                appDispatcher,
                onboardingCategorySectionReferrer));
    }
}
