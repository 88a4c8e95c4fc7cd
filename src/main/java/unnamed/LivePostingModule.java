/*
 * Provider methods that build the objects of the live-posting screen.
 * provideAnalyticsTrackerCategory reads a string resource and exposes it under the name
 * "AnalyticsTrackerCategory", which is how provideLivePostingPresenter gets its category argument.
 * provideBannerAdDelegateList builds the BannerAdManager that provideLivePostingInteractor then
 * passes to the LivePostingPresenter. Companion holds no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.liveposting.LivePostingFragment;
import com.elbelia.forum.feature.liveposting.LivePostingPresenter;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LivePostingModule {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Returns a LivePostingSortAnalytics, not a presenter; the LivePostingPresenter itself comes
     * from provideLivePostingInteractor.
     */
    @NotNull
    public final LivePostingSortAnalytics provideLivePostingPresenter(@NotNull LivePostingFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @Named("AnalyticsTrackerCategory") @NotNull String category) {
        return new LivePostingSortAnalytics(fragment, analytics, sessionService, category);
    }

    @NotNull
    @Named("AnalyticsTrackerCategory")
    public final String provideAnalyticsTrackerCategory(@NotNull Context context) {
        String string = context.getString(R.string.liveposting_ga_event);
        return string;
    }

    @NotNull
    public final BannerAdManager provideBannerAdDelegateList(@NotNull Context context, @NotNull UserStorage userStorage, @NotNull SessionStorage sessionStorage) {
        // The banner ad unit is chosen from the session's display name as it is when this provider
        // runs.
        return new BannerAdManager(context, userStorage, new DfpAdUnits(sessionStorage.getDisplayName()).getBannerUnit());
    }

    @NotNull
    public final LivePostingPresenter provideLivePostingInteractor(@NotNull LivePostingRepository useCase, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage, @NotNull BannerAdManager bannerAdDelegateList, @NotNull CoroutineDispatcher coroutineDispatcher) {
        return new LivePostingPresenter(useCase, schedulerComposer, sessionStorage, bannerAdDelegateList, coroutineDispatcher);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
