/*
 * Builds a RegisterEmailPresenter from a fragment, an analytics tracker and a session service.
 */
package unnamed;

import com.elbelia.forum.feature.registeremail.RegisterEmailFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterEmailPresenterFactory {
    @NotNull
    public final RegisterEmailPresenter createPresenter(@NotNull RegisterEmailFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Each argument is checked first, so a null argument throws before any presenter is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new RegisterEmailPresenter(fragment, analytics, sessionService);
    }
}
