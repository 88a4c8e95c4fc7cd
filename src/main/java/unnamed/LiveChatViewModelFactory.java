/*
 * ViewModelProvider factory that holds the six dependencies of one community's live chat screen.
 * It hands them, in a fixed order, to a new LiveChatViewModel on each create call. The constructor
 * null-checks every argument, so a missing dependency fails when the factory is built rather than
 * when the view model is requested.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;

import com.elbelia.android.feature.livechat.LiveChatViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LiveChatViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final CommunityLiveChatTracker analyticsTracker;

    @NotNull
    private final String communityId;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final LiveChatUseCase useCase;

    @NotNull
    private final LiveChatConnector webSocketRepository;

    public LiveChatViewModelFactory(@NotNull String communityId, @NotNull LiveChatUseCase useCase, @NotNull LiveChatConnector webSocketRepository, @NotNull CommunityLiveChatTracker analyticsTracker, @NotNull CoroutineDispatcher dispatcher, @NotNull ObservableTransformerProvider schedulerComposer) {
        // Each check throws with the parameter's name, so the error says which dependency was
        // null.
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(webSocketRepository, "webSocketRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.communityId = communityId;
        this.useCase = useCase;
        this.webSocketRepository = webSocketRepository;
        this.analyticsTracker = analyticsTracker;
        this.dispatcher = dispatcher;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * The null check reports the argument as modelClass.
     */
    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Passes for LiveChatViewModel and any of its supertypes, so asking for ViewModel itself
        // also yields a LiveChatViewModel. Any unrelated class throws IllegalArgumentException.
        if (cls.isAssignableFrom(LiveChatViewModel.class)) {
            // Builds a fresh instance on every call. The factory keeps no reference to it, so any
            // reuse comes from the provider's store.
            return (T) new LiveChatViewModel(this.communityId, this.useCase, this.webSocketRepository, this.analyticsTracker, this.dispatcher, this.schedulerComposer);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * The two-argument overload defers to the interface default, which in the lifecycle library
     * calls the one-argument create above.
     */
    @Override
    public androidx.lifecycle.ViewModel create(Class cls, CreationExtras extras) {
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(cls, extras);
    }
}
