/*
 * Supplies the environment selection screen's view model and its factory. provideFactory builds
 * the factory from the session service, the push notification service and the environment info.
 * provideViewModel uses that factory through a ViewModelProvider scoped to the activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.dev.environmentselection.EnvironmentSelectionActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentSelectionModule {

    @NotNull
    public final EnvironmentSelectionViewModel provideViewModel(@NotNull EnvironmentSelectionActivity activity, @NotNull EnvironmentSelectionViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider keeps one instance for each owner, so repeated calls for the same
        // living activity return the same view model and use the factory only the first time.
        return new ViewModelProvider(activity, factory).get(EnvironmentSelectionViewModel.class);
    }

    @NotNull
    public final EnvironmentSelectionViewModelFactory provideFactory(@NotNull SessionService sessionService, @NotNull PushNotificationService pushNotificationService, @NotNull AppInfo elbeliaEnvironment) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(pushNotificationService, "pushNotificationService");
        Intrinsics.checkNotNullParameter(elbeliaEnvironment, "elbeliaEnvironment");
        return new EnvironmentSelectionViewModelFactory(sessionService, pushNotificationService, elbeliaEnvironment);
    }
}
