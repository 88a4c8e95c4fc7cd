/*
 * Builds the community settings screen's objects: a tracker wrapping the analytics tracker, a view
 * model factory seeded with the Category passed to the fragment, and the view model obtained
 * through that factory. Each later method takes what an earlier one returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.communitysettings.CommunitySettingsFragment;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitySettingsModule {

    @NotNull
    public final CommunitySettingsTracker provideAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new CommunitySettingsTracker(analytics);
    }

    @NotNull
    public final CommunitySettingsViewModelFactory provideViewModelFactory(
            @NotNull CommunitySettingsFragment fragment,
            @NotNull CommunitySettingsTracker analyticsTracker,
            @NotNull CommunityService communityService,
            @NotNull CoroutineDispatcher defaultDispatcher
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing "ARGUMENT_CATEGORY" entry then fails at checkNotNull, and a value of another
        // type fails at the cast.
        Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_CATEGORY");
        Intrinsics.checkNotNull(parcelable);
        Category category = (Category) parcelable;
        return new CommunitySettingsViewModelFactory(category, analyticsTracker, communityService, defaultDispatcher);
    }

    @NotNull
    public final CommunitySettingsViewModel provideViewModel(
            @NotNull CommunitySettingsFragment fragment,
            @NotNull CommunitySettingsViewModelFactory factory
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // A ViewModelProvider scoped to the fragment returns the view model already stored for it,
        // if there is one. It calls the factory only when none exists, so the factory's category
        // matters only on first creation.
        return new ViewModelProvider(fragment, factory).get(CommunitySettingsViewModel.class);
    }
}
