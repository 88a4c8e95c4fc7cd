/*
 * Collects every dependency and the thread id at construction, then hands them unchanged to
 * `CommerceThreadDetailViewModel` whenever `create` is asked for a compatible class. Each
 * successful `create` call builds a new instance. The shared fields are only read after
 * construction, so every view model made by one factory gets the same collaborators, thread id and
 * message functions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * An {@link ViewModelProvider.Factory} of {@link CommerceThreadDetailViewModel}.
 */
public final class ThreadDetailViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final ThreadDetailUseCase threadDetailUseCase;
    private final ThreadDetailTracker analytics;
    @NotNull
    private final CoroutineDispatcher defaultDispatcher;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final ThemeManager themeManager;
    /**
     * Not final, yet nothing in this class reassigns it after the constructor.
     */
    @NotNull
    private CommunityEventEmitter eventEmitter;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final String threadId;
    /**
     * Maps a String to the message shown after subscribing. The unsubscribe field below works the
     * same way.
     */
    private final Function1<String, String> successSubscribeThreadMessage;
    private final Function1<String, String> successUnsubscribeThreadMessage;
    @NotNull
    private final String successUpdateStatus;

    public ThreadDetailViewModelFactory(@NotNull ThreadDetailUseCase useCase, @NotNull ThreadDetailTracker analytics, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull ThemeManager themeManager, @NotNull CommunityEventEmitter eventEmitter, @NotNull SessionStorage sessionStorage, @NotNull String threadId, @NotNull Function1<? super String, String> successSubscribeThreadMessage, @NotNull Function1<? super String, String> successUnsubscribeThreadMessage, @NotNull String successUpdateStatus) {
        this.threadDetailUseCase = useCase;
        this.analytics = analytics;
        this.defaultDispatcher = defaultDispatcher;
        this.schedulerComposer = schedulerComposer;
        this.themeManager = themeManager;
        this.eventEmitter = eventEmitter;
        this.sessionStorage = sessionStorage;
        this.threadId = threadId;
        // A function that accepts any supertype of String also accepts String, so storing it as
        // `Function1<String, String>` matches the type the view model expects. The cast is
        // unchecked and erased at runtime.
        this.successSubscribeThreadMessage = (Function1<String, String>) successSubscribeThreadMessage;
        this.successUnsubscribeThreadMessage = (Function1<String, String>) successUnsubscribeThreadMessage;
        this.successUpdateStatus = successUpdateStatus;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // `isAssignableFrom` passes for `CommerceThreadDetailViewModel` itself or any supertype,
        // so a request for `ViewModel.class` also receives this view model.
        if (modelClass.isAssignableFrom(CommerceThreadDetailViewModel.class)) {
            return (T) new CommerceThreadDetailViewModel(this.threadDetailUseCase, this.analytics, this.defaultDispatcher, this.schedulerComposer, this.themeManager, this.eventEmitter, this.sessionStorage, this.threadId, this.successSubscribeThreadMessage, this.successUnsubscribeThreadMessage, this.successUpdateStatus);
        } else {
            // Any class that is not a supertype of `CommerceThreadDetailViewModel`, such as an
            // unrelated `ViewModel` subclass, ends here.
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }
    }
}
