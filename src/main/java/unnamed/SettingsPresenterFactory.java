/*
 * Stateless factory that builds two settings-feature objects, a SettingsAnalyticsTracker for the
 * user options fragment and a SettingsController. Each method first rejects null arguments through
 * Kotlin's parameter checks, then constructs and returns a new instance. Nothing is cached, so
 * every call yields a distinct object.
 */
package unnamed;

import com.elbelia.forum.feature.settings.SettingsController;
import com.elbelia.forum.feature.settings.UserOptionsFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenterFactory {
    @NotNull
    public final SettingsAnalyticsTracker provideUserOptionsPresenter(@NotNull UserOptionsFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Each check throws an exception naming the null parameter before any object is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // The tracker receives the fragment, analytics and session service unchanged.
        return new SettingsAnalyticsTracker(fragment, analytics, sessionService);
    }

    @NotNull
    public final SettingsController provideSettingsController(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull ThemeManager themeManager, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage, @NotNull UserRepositoryFacade userService, @NotNull UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        // The arguments are passed to the constructor in the same order they arrive.
        return new SettingsController(schedulerComposer, themeManager, sessionService, sessionStorage, userService, userStorage);
    }
}
