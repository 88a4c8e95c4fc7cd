package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Session-aware fragment delegate fixed to the EditProfile destination, as BaseFragmentPresenter
 * is to ChangeUsername: trackScreen sends the edit-profile screen view.
 */
public final class EditProfileAnalyticsTracker extends SessionAwareFragmentDelegate {
    public EditProfileAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.EditProfile.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
