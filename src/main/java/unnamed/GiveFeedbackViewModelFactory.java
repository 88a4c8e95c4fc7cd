/*
 * Supplies GenerateContentViewModel instances to ViewModelProvider. The constructor stores a
 * message string and six collaborators, and create passes those same stored objects into every
 * view model it builds. Any other requested class is rejected with IllegalArgumentException.
 * Requests that carry CreationExtras go through the interface's default handling.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GiveFeedbackViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final String successGiveFeedbackMessage;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final SessionAwareRepository gptService;

    @NotNull
    private final SseChannelClient sseRepository;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final GenerateContentTracker analyticsTracker;

    public GiveFeedbackViewModelFactory(@NotNull String successGiveFeedbackMessage, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull SessionAwareRepository gptService, @NotNull SseChannelClient sseRepository, @NotNull CoroutineDispatcher dispatcher, @NotNull GenerateContentTracker analyticsTracker) {
        // Each argument is null-checked before any field is set, so a null stops construction at
        // once rather than failing later inside the view model.
        Intrinsics.checkNotNullParameter(successGiveFeedbackMessage, "successGiveFeedbackMessage");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(gptService, "gptService");
        Intrinsics.checkNotNullParameter(sseRepository, "sseRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.successGiveFeedbackMessage = successGiveFeedbackMessage;
        this.userService = userService;
        this.sessionService = sessionService;
        this.gptService = gptService;
        this.sseRepository = sseRepository;
        this.dispatcher = dispatcher;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts GenerateContentViewModel or any supertype of it. For example, ViewModel.class
        // passes because ViewModel is assignable from GenerateContentViewModel, while an unrelated
        // ViewModel subclass does not.
        if (modelClass.isAssignableFrom(GenerateContentViewModel.class)) {
            // The unchecked cast holds because the check above guarantees that T is a supertype of
            // the class built here.
            return (T) new GenerateContentViewModel(this.successGiveFeedbackMessage, this.userService, this.sessionService, this.gptService, this.sseRepository, this.dispatcher, this.analyticsTracker);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Delegates to the library default, which falls back to the single-argument create above,
        // so the extras go unused here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
