/*
 * Dagger module for the thread detail screen. It builds the tracker, the onboarding presenter, the
 * page presenter and the activity navigator. Each provider method first checks that its arguments
 * are non-null and then constructs the object from them. SessionStorage is passed both into the
 * onboarding presenter and into a callback that changes it, so both act on the same instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailFragment;
import com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor;
import com.elbelia.forum.feature.thread.detail.ThreadPagePresenter;
import com.elbelia.forum.feature.thread.detail.ThreadDetailTracker;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ThreadDetailModule {
    @NotNull
    public final ThreadDetailTracker provideThreadDetailHelper(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull SessionService sessionService, @NotNull SessionStorage sessionSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The names reported when a null check fails ("analytics", "sessionStorage") differ from
        // the Java parameter names, so the error messages name those labels.
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionSettings, "sessionStorage");
        return new ThreadDetailTracker(context, elbeliaAnalyticsTracker, sessionService, sessionSettings);
    }

    @NotNull
    public final OnboardingPresenter2 provideThreadDetailOnboardingPresenter(@NotNull ThreadDetailFragment threadDetailFragment, @NotNull final SessionStorage sessionSettings) {
        Intrinsics.checkNotNullParameter(threadDetailFragment, "fragment");
        Intrinsics.checkNotNullParameter(sessionSettings, "sessionStorage");
        // The onboarding presenter gets a callback that sets notify to true on the same
        // SessionStorage instance passed in here.
        return new OnboardingPresenter2(new OnboardingFragmentOrchestrator(threadDetailFragment), sessionSettings, () -> ThreadDetailModule.provideThreadDetailOnboardingPresenter$lambda$0(sessionSettings));
    }

    /**
     * Returns Unit so the lambda fits a Kotlin function type with no result. Invoking it only
     * flips the notify flag on the captured storage.
     */
    public static final Unit provideThreadDetailOnboardingPresenter$lambda$0(SessionStorage sessionSettings) {
        sessionSettings.setNotify(true);
        return Unit.INSTANCE;
    }

    @NotNull
    public final ThreadPagePresenter provideThreadDetailPresenter(@NotNull ThreadDetailInteractor threadDetailUseCase, @NotNull QuotedPostsMemoryStorage quotedPostsMemoryStorage, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull SessionService sessionService, @NotNull CommunityEventEmitter eventEmitter, @NotNull OnboardingPresenter2 onboardingPresenter, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(threadDetailUseCase, "threadDetailUseCase");
        Intrinsics.checkNotNullParameter(quotedPostsMemoryStorage, "quotedPostsMemoryStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(onboardingPresenter, "onboardingPresenter");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Arguments are passed in the same order they are received. Reordering either list would
        // mismatch constructor parameters that share a type.
        return new com.elbelia.forum.feature.thread.detail.ThreadPagePresenter(threadDetailUseCase, quotedPostsMemoryStorage, schedulerComposer, sessionStorage, themeManager, sessionService, eventEmitter, onboardingPresenter, dispatcher);
    }

    @NotNull
    public final ThreadDetailNavigator provideThreadDetailActivityPresenter(@NotNull ThreadDetailActivity activity, @NotNull SessionService sessionService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        // The activity, session service and theme manager are passed on unchanged to build the
        // navigator.
        return new ThreadDetailNavigator(activity, sessionService, themeManager);
    }
}
