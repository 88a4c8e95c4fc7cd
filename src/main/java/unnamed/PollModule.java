/*
 * Provider methods that wire the poll screen. providePollUseCase builds a ForumThreadRepository
 * from session storage, theme manager, thread service and scheduler composer. providePollViewModel
 * wraps that repository in a PollContentPresenter, and providePollPresenter builds a ScreenTracker
 * whose destination comes from the fragment's arguments.
 */
package unnamed;

import com.elbelia.forum.feature.poll.PollContentPresenter;
import com.elbelia.forum.feature.poll.PollFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PollModule {
    @NotNull
    public final ScreenTracker providePollPresenter(@NotNull PollFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Both argument strings are required. requireArguments throws IllegalStateException when
        // the fragment has no arguments bundle, and checkNotNull throws when either key is missing
        // or null.
        String string = fragment.requireArguments().getString("ARGUMENT_CATEGORY_ID");
        Intrinsics.checkNotNull(string);
        String string2 = fragment.requireArguments().getString("ARGUMENT_THREAD_ID");
        Intrinsics.checkNotNull(string2);
        // Destination.PollResult takes the category id first and the thread id second.
        return new ScreenTracker(fragment, analytics, sessionService, new Destination.PollResult(string, string2));
    }

    @NotNull
    public final PollContentPresenter providePollViewModel(@NotNull ForumThreadRepository useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return new PollContentPresenter(useCase);
    }

    @NotNull
    public final ForumThreadRepository providePollUseCase(@NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull ForumThreadService forumThreadService, @NotNull NewSchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ForumThreadRepository(sessionStorage, themeManager, forumThreadService, schedulerComposer);
    }
}
