/*
 * Provider methods that assemble the change-username screen. A factory is built from the user
 * service and dispatcher. The view model is obtained through ViewModelProvider with that factory
 * and the fragment as owner. A presenter wraps the fragment with analytics and the session
 * service. Each method rejects null arguments before building anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.changeusername.ChangeUsernameFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeUsernameModule {

    @NotNull
    public final BaseFragmentPresenter provideChangeUsernamePresenter(@NotNull ChangeUsernameFragment fragment,
                                                                @NotNull ElbeliaAnalyticsTracker analytics,
                                                                @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new BaseFragmentPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final ChangeUsernameViewModel provideChangeUsernameViewModel(@NotNull ChangeUsernameFragment fragment,
                                                                  @NotNull ChangeUsernameFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider scopes the instance to the fragment, so repeated calls for the same
        // fragment return the existing view model; the factory is used only when none exists yet.
        return new ViewModelProvider(fragment, factory).get(ChangeUsernameViewModel.class);
    }

    @NotNull
    public final ChangeUsernameFactory provideChangeUsernameFactory(@NotNull UserRepositoryFacade userService,
                                                              @NotNull CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        return new ChangeUsernameFactory(userService, defaultDispatcher);
    }
}
