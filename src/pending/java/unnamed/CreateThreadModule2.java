/*
 * Provider methods for the thread-creation screen, where each call builds a new object. The
 * analytics provider reads the context from the fragment, while the presenter provider hands in
 * its collaborators plus a coroutine scope made just for that presenter. Both reject null
 * arguments before building anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.elbelia.forum.feature.createthread.CreateThreadFragment;
import com.elbelia.forum.feature.createthread.CreateThreadTitlePresenter;
import com.elbelia.forum.feature.createthread.SaveDraftPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class CreateThreadModule2 {

    @NotNull
    public final CreateThreadAnalytics provideCreateThreadAnalytics(@NotNull CreateThreadFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // requireContext throws IllegalStateException while the fragment is not attached to a
        // context, so this provider only works once the fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return new CreateThreadAnalytics(context, analytics, sessionService);
    }

    @NotNull
    public final CreateThreadTitlePresenter provideCreateThreadTitlePresenter(@NotNull CreateThreadUseCase createThreadUseCase, @NotNull SaveDraftPresenter saveDraftPresenter, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull CommunityEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(createThreadUseCase, "createThreadUseCase");
        Intrinsics.checkNotNullParameter(saveDraftPresenter, "saveDraftPresenter");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        // The SupervisorJob is made with no parent, so a failing child coroutine does not cancel
        // its siblings; since each presenter gets its own scope, cancelling one presenter's scope
        // leaves the others untouched.
        return new CreateThreadTitlePresenter(createThreadUseCase, saveDraftPresenter, defaultDispatcher, eventEmitter,
                CoroutineScopeKt.CoroutineScope(Dispatchers.c().plus(SupervisorKt.SupervisorJob$default(null, 1, null))));
    }
}
