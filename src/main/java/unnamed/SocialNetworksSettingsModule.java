/*
 * Factory methods that assemble the social-network settings objects from their dependencies, each
 * checking its arguments for null before constructing. provideSettingsUseCase returns the
 * SocialNetworksSettingsUseCase that provideSettingsViewModel takes as its input, so the presenter
 * is built on top of that use case.
 */
package unnamed;

import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsFragment;
import com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SocialNetworksSettingsModule {

    /**
     * Returns a SocialNetworksSettingsTracker, passing the fragment, the analytics tracker and the
     * session service to its constructor in that order.
     */
    @NotNull
    public final SocialNetworksSettingsTracker provideSettingsPresenter(
            @NotNull SocialNetworksSettingsFragment socialNetworksSettingsFragment,
            @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker,
            @NotNull SessionService sessionService
    ) {
        // The labels passed here are fragment, analytics and sessionService, so a null argument
        // fails with these labels in the message rather than the Java parameter names.
        Intrinsics.checkNotNullParameter(socialNetworksSettingsFragment, "fragment");
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new SocialNetworksSettingsTracker(
                socialNetworksSettingsFragment,
                elbeliaAnalyticsTracker,
                sessionService
        );
    }

    @NotNull
    public final SocialNetworksSettingsPresenter provideSettingsViewModel(
            @NotNull SocialNetworksSettingsUseCase useCase
    ) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new SocialNetworksSettingsPresenter(useCase);
    }

    @NotNull
    public final SocialNetworksSettingsUseCase provideSettingsUseCase(
            @NotNull UserRepositoryFacade userRepositoryFacade,
            @NotNull ObservableTransformerProvider observableTransformerProvider
    ) {
        // A null argument is reported as userService or schedulerComposer, not by the parameter
        // names used here.
        Intrinsics.checkNotNullParameter(userRepositoryFacade, "userService");
        Intrinsics.checkNotNullParameter(observableTransformerProvider, "schedulerComposer");

        return new SocialNetworksSettingsUseCase(
                userRepositoryFacade,
                observableTransformerProvider
        );
    }
}
