/*
 * Provider methods wiring the thread history screen. The adapter is configured from the session
 * storage flag, an image loader bound to the activity and a locale provider. The tracker is built
 * from the fragment's section referrer argument. The view model is retrieved through
 * ViewModelProvider, using a factory that combines the thread service, session storage and
 * dispatcher. Each provider checks its arguments for null before building anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryAdapter;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryFragment;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadHistoryModule {

    @NotNull
    public final ThreadHistoryAdapter provideThreadHistoryAdapter(@NotNull SessionStorage sessionStorage,
                                                            @NotNull ThreadHistoryActivity activity,
                                                            @NotNull LocaleProvider localizationProvider) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        // The adapter receives the flag's value at creation time; later changes in storage do not
        // reach it through this argument.
        return new ThreadHistoryAdapter(sessionStorage.isEnabled(),
                ImageLoader.Companion.with(activity),
                localizationProvider);
    }

    @NotNull
    public final HistoryTracker provideThreadHistoryPresenter(@NotNull ThreadHistoryFragment fragment,
                                                        @NotNull ElbeliaAnalyticsTracker analytics,
                                                        @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // requireArguments throws if the fragment has no arguments bundle, and the checkNotNull
        // below throws if the referrer key is absent. The fragment must therefore be created with
        // ARGUMENT_SECTION_REFERRER set.
        String sectionReferrer = fragment.requireArguments().getString("ARGUMENT_SECTION_REFERRER");
        Intrinsics.checkNotNull(sectionReferrer);
        return new HistoryTracker(fragment, analytics, sessionService, sectionReferrer);
    }

    @NotNull
    public final ThreadHistoryViewModel provideThreadHistoryViewModel(@NotNull ThreadHistoryFragment fragment,
                                                                @NotNull ThreadHistoryViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Scoped to the fragment: an existing instance is returned, and the factory runs only on
        // the first request.
        return new ViewModelProvider(fragment, factory).get(ThreadHistoryViewModel.class);
    }

    @NotNull
    public final ThreadHistoryViewModelFactory provideThreadHistoryFactory(@NotNull ForumThreadService forumThreadService,
                                                            @NotNull SessionStorage sessionStorage,
                                                            @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new ThreadHistoryViewModelFactory(forumThreadService, sessionStorage, dispatcher);
    }
}
