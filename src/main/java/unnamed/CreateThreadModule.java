/*
 * Provides the objects a drawer screen needs: each method builds one object from the dependencies
 * passed in as parameters. The fragment's button_customize string becomes the
 * "CUSTOMIZE_CHANNEL_TITLE" value. That title feeds the "CUSTOMIZE_CHANNEL" Channel, and the
 * Channel and an OnboardingPresenter then go into the DrawerPresenter. The onboarding presenter
 * and its two helper functions all share one SessionStorage. Its orchestrator wraps the same
 * DrawerFragment that supplies the title.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.R;
import com.elbelia.forum.feature.drawer.DrawerFragment;
import com.elbelia.forum.feature.drawer.DrawerPresenter;
import com.elbelia.forum.model.Channel;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateThreadModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Named("CUSTOMIZE_CHANNEL_TITLE")
    @NotNull
    public final String provideCustomizeChannelTitle(@NotNull final DrawerFragment fragment) {
        // Fragment.getString resolves through the fragment's context, so this throws
        // IllegalStateException if the fragment is not attached when the title is requested.
        return fragment.getString(R.string.button_customize);
    }

    @Named(value = "CUSTOMIZE_CHANNEL")
    @NotNull
    public final Channel provideCustomizeChannel(@Named(value = "CUSTOMIZE_CHANNEL_TITLE") @NotNull String title) {
        // Every argument except the title is a fixed literal, so each call builds a new Channel
        // with the same content apart from the injected title.
        return new Channel("100", title, "Reorder channel", "#FFFFFF", "#CCCCCC", "", true);
    }


    @NotNull
    public final CommunityAnalyticsTracker provideCommunityAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        return new CommunityAnalyticsTracker(analytics);
    }

    @NotNull
    public final OnboardingPresenter provideOnboardingPresenter(@NotNull SessionStorage sessionStorage, @NotNull OnboardingOrchestrator orchestrator) {
        // The same sessionStorage reaches the presenter directly and through both wrapper
        // functions, so the debug-mode read and the show-images write use one store.
        return new OnboardingPresenter(new OnboardingStatusProvider(sessionStorage), orchestrator, sessionStorage, new OnboardingMarker(sessionStorage));
    }

    @NotNull
    public final DrawerPresenter provideDrawerPresenter(@NotNull CommunityHistoryInteractor useCase, @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase, @NotNull SchedulerComposer schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @Named(value = "CUSTOMIZE_CHANNEL") @NotNull Channel customizeChannel, @NotNull OnboardingPresenter onboardingPresenter, @NotNull CoroutineDispatcher dispatcher) {
        // The argument order differs from the parameter order: dispatcher is passed before
        // customizeChannel and onboardingPresenter, so keep that order if the DrawerPresenter
        // constructor changes.
        return new DrawerPresenter(useCase, lastVisitedCommunityUseCase, schedulerComposer, newSchedulerComposer, dispatcher, customizeChannel, onboardingPresenter);
    }

    @NotNull
    public final OnboardingOrchestrator provideOnboardingOrchestrator(@NotNull DrawerFragment fragment) {
        // The orchestrator is built around the fragment instance itself, so it is tied to that
        // fragment.
        return new OnboardingFragmentOrchestrator(fragment);
    }

    @NotNull
    public final CommunityHistoryInteractor provideCommunityHistoryInteractor(@NotNull VisitedCommunitiesDao visitedCommunitiesDao, @NotNull ChannelService channelService, @NotNull SessionService sessionService, @NotNull PushNotificationService pushNotificationService, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService) {
        return new CommunityHistoryInteractor(visitedCommunitiesDao, channelService, sessionService, pushNotificationService, communityService, userService);
    }

    public static final class Companion {
        /**
         * The companion has no members, and this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
