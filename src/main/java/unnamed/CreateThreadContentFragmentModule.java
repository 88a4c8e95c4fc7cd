/*
 * Builds two objects for the create-thread content screen from supplied dependencies. One method
 * takes a Context from the fragment to create a CreateThreadAnalytics. The other passes its four
 * arguments straight to a new CreateThreadContentPresenter. Each method first checks its
 * parameters with Kotlin's Intrinsics, so a null argument fails at once, naming the parameter,
 * instead of inside a constructor.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.createthread.CreateThreadContentFragment;
import com.elbelia.forum.feature.createthread.CreateThreadContentPresenter;
import com.elbelia.forum.feature.createthread.SaveDraftPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreateThreadContentFragmentModule {
    @NotNull
    public final CreateThreadAnalytics provideCreateThreadContentPresenter(@NotNull CreateThreadContentFragment
                                                                                   fragment,
                                                                           @NotNull
                                                                           ElbeliaAnalyticsTracker analytics,
                                                                           @NotNull SessionService sessionService) {
        // These checks run before requireContext, so a null fragment is reported by name rather
        // than as a failure of that call.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // provider must only be called while the fragment has a context. The following check
        // guards the returned value against null.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return new CreateThreadAnalytics(context, analytics, sessionService);
    }

    @NotNull
    public final CreateThreadContentPresenter provideCreateThreadInteractor(@NotNull Context
                                                                                    context,
                                                                            @NotNull AppInfo elbeliaEnvironment,
                                                                            @NotNull ThreadCreationViewModel
                                                                                    createThreadUseCase,
                                                                            @NotNull SaveDraftPresenter
                                                                                    saveDraftPresenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(elbeliaEnvironment, "elbeliaEnvironment");
        Intrinsics.checkNotNullParameter(createThreadUseCase, "createThreadUseCase");
        Intrinsics.checkNotNullParameter(saveDraftPresenter, "saveDraftPresenter");
        // Returns a new presenter on every call; nothing is cached here.
        return new CreateThreadContentPresenter(context, elbeliaEnvironment, createThreadUseCase,
                saveDraftPresenter);
    }
}
