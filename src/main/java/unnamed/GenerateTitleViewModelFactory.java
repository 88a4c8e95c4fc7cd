/*
 * Creates GenerateTitleViewModel instances for ViewModelProvider, passing along the two strings
 * and six collaborators fixed at construction. Every model it builds shares the same service,
 * session, SSE source, dispatcher and tracker objects. Requests for any class that is neither
 * GenerateTitleViewModel nor one of its supertypes are rejected.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.generatecontent.title.GenerateTitleViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateTitleViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final String successGiveFeedbackMessage;
    @NotNull
    private final String description;
    @NotNull
    private final SessionAwareRepository gptService;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final SseDataSource sseDataSource;
    @NotNull
    private final CoroutineDispatcher dispatcher;
    @NotNull
    private final FeedbackTracker analyticsTracker;

    /**
     * Every argument is null-checked here, so a missing dependency fails when the factory is built
     * rather than later, when a model is first requested.
     */
    public GenerateTitleViewModelFactory(@NotNull String successGiveFeedbackMessage, @NotNull String description, @NotNull SessionAwareRepository gptService, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull SseDataSource sseDataSource, @NotNull CoroutineDispatcher dispatcher, @NotNull FeedbackTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(successGiveFeedbackMessage, "successGiveFeedbackMessage");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(gptService, "gptService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sseDataSource, "sseDataSource");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.successGiveFeedbackMessage = successGiveFeedbackMessage;
        this.description = description;
        this.gptService = gptService;
        this.userService = userService;
        this.sessionService = sessionService;
        this.sseDataSource = sseDataSource;
        this.dispatcher = dispatcher;
        this.analyticsTracker = analyticsTracker;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts GenerateTitleViewModel and its supertypes, so a request for
        // ViewModel.class also gets a GenerateTitleViewModel. Any unrelated class throws
        // IllegalArgumentException, and the message names that class.
        if (!modelClass.isAssignableFrom(GenerateTitleViewModel.class))
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        // The unchecked cast to T holds because the check above limits T to GenerateTitleViewModel
        // or a supertype. Each call builds a new instance; any reuse is decided by the
        // ViewModelStore that asks for it.
        return (T) new GenerateTitleViewModel(
                successGiveFeedbackMessage,
                description,
                gptService,
                userService,
                sessionService,
                sseDataSource,
                dispatcher,
                analyticsTracker
        );
    }

    /**
     * Defers to the interface default, which forwards to the one-argument create and so ignores
     * the extras.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
